/*
 * Shows how long a bound promotion has left. bind stores the promotion and calls tick, which reads
 * the device clock, splits the remaining time into units and lets CountDownView resolve a state.
 * It then takes one of three paths: a start-to-end date range text when more than a day is left, a
 * blocking end-of-promotion dialog when finished, or digit boxes for hours, minutes and seconds
 * otherwise. Each call reads the clock afresh, so tick can run repeatedly on the same bound
 * promotion.
 */
package app.promotion.detail.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds2;
import app.view.utils.format.DateFormatter;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.promotion.detail3.CountDownView;
import app.promotion.detail3.CountDownView.CountDownState;
import app.promotion.detail3.FinishOwnerListener;
import app.promotion.detail3.PromoteDetailAdapter;
import app.promotion.detail3.PromoteItemListener;
import hotsale.ranking.model.PromoteRuleItem;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CountDownViewHolder extends PromoteViewHolder implements CountDownTicker {
	public final TextView timeText;
	public final View countDownRoot;
	public final CountDownView countDownHelper;
	/**
	 * Set by bind; tick reads it without a null check, so tick must not run before the first bind.
	 */
	public PromotionV2Data promotion;
	public PromoteDetailAdapter.AdapterListener listener;

	public CountDownViewHolder(View itemView, PromoteDetailAdapter.AdapterListener listener) {
		super(itemView);
		timeText = (TextView) itemView.findViewById(ViewIds.promote_time_between);
		countDownRoot = itemView.findViewById(ViewIds.promote_count_down_root);
		countDownHelper = new CountDownView(itemView);
		this.listener = listener;
	}

	@Override
	public void bind(Object item, int type) {
		promotion = ((PromoteRuleItem) item).detail.getData();
		tick();
	}

	@Override
	public void tick() {
		Calendar calendar = Calendar.getInstance();
		long endTime = promotion.getEndDateTime().getTimeLong();
		long currentTime = calendar.getTimeInMillis();
		// Milliseconds until the promotion ends; zero or negative once the end time has passed.
		long timeDiff = endTime - currentTime;
		// Splits the difference into whole days, hours, minutes and seconds by truncating and
		// subtracting each part. For example 90,061,000 ms gives 1 day and leaves 3,661,000, then
		// 1 hour, then 1 minute and 1 second.
		long days = TimeUnit.MILLISECONDS.toDays(timeDiff);
		timeDiff -= TimeUnit.DAYS.toMillis(days);
		long hours = TimeUnit.MILLISECONDS.toHours(timeDiff);
		timeDiff -= TimeUnit.HOURS.toMillis(hours);
		long mins = TimeUnit.MILLISECONDS.toMinutes(timeDiff);
		timeDiff -= TimeUnit.MINUTES.toMillis(mins);
		long secs = TimeUnit.MILLISECONDS.toSeconds(timeDiff);
		TimeLeft timeLeft = new TimeLeft(days, hours, mins, secs);
		CountDownState state = countDownHelper.resolveState(timeLeft);
		// More than a day left: show the promotion's start-to-end range as text instead of the
		// digit boxes.
		if (CountDownState.OVER_24_HOUR.equals(state)) {
			DateFormatter formatter = new DateFormatter(promotion.getStartDateTime().getTimeLong(), promotion.getEndDateTime().getTimeLong());
			formatter.format();
			timeText.setText(formatter.toString());
			timeText.setVisibility(View.VISIBLE);
			countDownRoot.setVisibility(View.GONE);
		} else if (CountDownState.FINISH.equals(state)) {
			// Time is up: stop the fragment's polling timer and show a dialog that cannot be
			// cancelled, so it closes only through its OK button handled by FinishOwnerListener.
			PromoteItemListener itemListener = (PromoteItemListener) listener;
			itemListener.subscriber.fragment.pollTimer.cancel();
			new AlertDialog.Builder(itemListener.subscriber.fragment.getActivity())
					.setTitle(itemListener.subscriber.fragment.getString(PromotionStringRes.strings_promotion_discount_is_end))
					.setCancelable(false)
					.setMessage(itemListener.subscriber.fragment.getString(PromotionStringRes.strings_promotion_discount_click_back_to_previous_page))
					.setPositiveButton(itemListener.subscriber.fragment.getString(ResourceIds2.ok), new FinishOwnerListener(itemListener))
					.show();
			countDownRoot.setVisibility(View.GONE);
		} else {
			// Under a day left: hide the range text, show the digit boxes and start with every
			// hour, minute and second digit visible; the switch below hides what its state does
			// not use.
			timeText.setVisibility(View.GONE);
			countDownRoot.setVisibility(View.VISIBLE);
			CountDownState currentState;
			currentState = countDownHelper.resolveState(timeLeft);
			countDownHelper.setHourVisibility(View.VISIBLE);
			countDownHelper.setMinuteVisibility(View.VISIBLE);
			countDownHelper.secondTens.setVisibility(View.VISIBLE);
			countDownHelper.secondOnes.setVisibility(View.VISIBLE);
			countDownHelper.secondUnit.setVisibility(View.VISIBLE);
			// The cast requires rootLayout's layout params to be RecyclerView.LayoutParams; the
			// height is reset to WRAP_CONTENT on every tick.
			ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) countDownHelper.rootLayout.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			countDownHelper.rootLayout.setLayoutParams(layoutParams);
			long leftHours = timeLeft.hours;
			long leftMinutes = timeLeft.minutes;
			long leftSeconds = timeLeft.seconds;
			// Each state shows a different set of hour, minute and second digits
			switch (currentState.ordinal()) {
				// Ordinal 1 keeps only the hour digits; 2 shows all three units, 3 drops hours,
				// and 4 shows seconds only.
				case 1:
					countDownHelper.setTensDigit(countDownHelper.hourTens, leftHours);
					// The ones digit is the value modulo 10, so 23 hours shows 3 here.
					countDownHelper.hourOnes.setText("" + leftHours % 10L);
					countDownHelper.setMinuteVisibility(View.GONE);
					countDownHelper.secondTens.setVisibility(View.GONE);
					countDownHelper.secondOnes.setVisibility(View.GONE);
					countDownHelper.secondUnit.setVisibility(View.GONE);
					break;
				case 2:
					countDownHelper.setTensDigit(countDownHelper.hourTens, leftHours);
					countDownHelper.hourOnes.setText("" + leftHours % 10L);
					countDownHelper.setTensDigit(countDownHelper.minuteTens, leftMinutes);
					countDownHelper.minuteOnes.setText("" + leftMinutes % 10L);
					countDownHelper.setTensDigit(countDownHelper.secondTens, leftSeconds);
					countDownHelper.secondOnes.setText("" + leftSeconds % 10L);
					break;
				case 3:
					countDownHelper.setHourVisibility(View.GONE);
					countDownHelper.setTensDigit(countDownHelper.minuteTens, leftMinutes);
					countDownHelper.minuteOnes.setText("" + leftMinutes % 10L);
					countDownHelper.setTensDigit(countDownHelper.secondTens, leftSeconds);
					countDownHelper.secondOnes.setText("" + leftSeconds % 10L);
					break;
				case 4:
					countDownHelper.setHourVisibility(View.GONE);
					countDownHelper.setMinuteVisibility(View.GONE);
					countDownHelper.setTensDigit(countDownHelper.secondTens, leftSeconds);
					countDownHelper.secondOnes.setText("" + leftSeconds % 10L);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * When time remains, hours hold 0–23, and minutes and seconds hold 0–59.
	 */
	public static class TimeLeft {
		public long days;
		public long hours;
		public long minutes;
		public long seconds;

		public TimeLeft(long d, long h, long m, long s) {
			this.days = d;
			this.hours = h;
			this.minutes = m;
			this.seconds = s;
		}
	}
}
