/*
 * Binds one notification message to a list row: an icon chosen by the message type, an optional
 * title, the content and a date in a fixed format. The icon is cleared before every bind, so a
 * recycled row never keeps the previous message's icon.
 */
package app.notify.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.NotifyMessage;

import e.a.q3.pagetype.ActionType;
import app.core.DrawableRes;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.ui.viewholder.BaseViewHolder;
import app.view.utils.format.DateFormatter;

public class NotifyListViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView content;
    public final TextView time;

    public NotifyListViewHolder(View itemView) {
        super(itemView);

        icon = (ImageView) itemView.findViewById(ResourceIds.notify_list_item_icon);
        title = (TextView) itemView.findViewById(ResourceIds.notify_list_item_title);
        content = (TextView) itemView.findViewById(ResourceIds.notify_list_item_content);
        time = (TextView) itemView.findViewById(ResourceIds.notify_list_item_time);
    }

    @Override
    public void bind(Object item, int position) {
        // Items must be NotifyMessage instances.
        bindMessage((NotifyMessage) item);
    }

    public void bindMessage(NotifyMessage message) {
        // Clears the icon first, so a type with no match or no mapped ordinal leaves the row
        // without an icon.
        setIconResource(0);
        String type = message.Type;
        for (ActionType actionType : ActionType.values()) {
            // Matches the message type to an ActionType by its string form, ignoring case; Type
            // must be non-null, and the first match ends the loop.
            if (type.equalsIgnoreCase(actionType.toString())) {
                // the icon depends on the position of the type in ActionType
                switch (actionType.ordinal()) {
                    case 0:
                    case 1:
                        setIconResource(DrawableRes.icon_member_news);
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 17:
                    case 19:
                    case 20:
                    case 21:
                        setIconResource(DrawableRes.icon_member_trade);
                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 16:
                        setIconResource(DrawableRes.icon_member_coupon);
                        break;
                    case 15:
                        setIconResource(DrawableRes.icon_member_point);
                        break;
                    case 18:
                        setIconResource(DrawableRes.ic_icon_loyalty_point);
                        break;
                    case 4:
                        setIconResource(DrawableRes.icon_member_pricedrop);
                        break;
                    case 9:
                    case 10:
                        setIconResource(DrawableRes.icon_member_winning);
                        break;
                    case 5:
                        setIconResource(DrawableRes.icon_member_customer);
                        break;
                    default:
                        break;
                }

                break;
            }
        }

        // A null or empty title hides the title view, so the row collapses to content and time.
        if (message.Title == null || message.Title.isEmpty()) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(message.Title);
        }

        content.setText(message.Content);

        // DateTime must be non-null; its milliseconds are formatted with the fixed format.
        long timeInMillis = message.DateTime.getTimeLong();
        DateFormatter formatter = new DateFormatter(timeInMillis);
        formatter.useFixedFormat();
        String fixedDateFormat = formatter.toString();
        time.setText(fixedDateFormat);
    }

    public final void setIconResource(int resId) {
        // Only positive IDs are loaded; 0, as passed at the start of each bind, removes the
        // drawable.
        if (resId > 0) {
            icon.setImageDrawable(TorlaNixApp.getAppResources().getDrawable(resId));
        } else {
            icon.setImageDrawable(null);
        }
    }
}
