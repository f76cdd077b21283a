/*
 * Lets the user pick a referee from the employees of one location. onCreate reads the location id
 * from the arguments, and onCreateView inflates the layout and creates the preferences and
 * progress bar. Each onResume fetches the employee list and shows it through EmployeeListAdapter.
 * Tapping a row opens a confirmation dialog, and confirming sends an insert request. The return
 * code of that request decides whether to save the store and name and finish, to finish only, or
 * to show the server message in a dialog whose OK button saves and finishes through
 * RefereeConfirmListener.
 */
package app.referee2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeEmployeeListInfo;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.AppPreferences;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.debugmenu.NotifyPrefs;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.compat.rx.helper.FlowableHelper;
import app.ui.BaseListFragment;
import app.ui.dialog.CoroutineUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class RefereeFragment extends BaseListFragment implements AdapterView.OnItemClickListener {

    /**
     * Last insert response, assigned in onNext before any dialog is shown; RefereeConfirmListener
     * reads its datum when OK is pressed, so it must hold a response by then.
     */
    public RefereeInsert refereeInsert;

    public ProgressBar progressBar;

    /**
     * Starts empty and is replaced only when the list request returns API0001 with at least one
     * employee; the dialog's negative button rebuilds the adapter from it.
     */
    public ArrayList<RefereeEmployeeListInfo> employeeList = new ArrayList<>();

    /**
     * Read from the arguments in onCreate and sent with both the list request and the insert
     * request.
     */
    public int locationId;

    public EmployeeListAdapter adapter;

    /**
     * Created in onCreateView, so onItemClick and both response handlers depend on the view having
     * been created first.
     */
    public NotifyPrefs preferences;

    /**
     * Shows the given server message in a dialog that cannot be cancelled; its only button runs
     * RefereeConfirmListener, so fragment.refereeInsert must already hold a response with a datum.
     */
    public static void showMessageDialog(RefereeFragment fragment, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(ResourceIds2.referee_dialog_title);
        builder.setMessage(message);

        RefereeConfirmListener confirmListener = new RefereeConfirmListener(fragment);
        builder.setPositiveButton(ResourceIds2.ok, confirmListener);

        builder.setCancelable(false);

        builder.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Row taps are routed to onItemClick below.
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null; if the key is missing, Bundle.getInt returns 0, and 0
        // is then sent as the location id.
        locationId = getArguments().getInt("com.torlanix.location.id");
        getArguments().getString("com.torlanix.location.name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.referee_specify, container, false);

        preferences = new NotifyPrefs(getContext());

        progressBar = (ProgressBar) view.findViewById(ResourceIds.progressbar);

        setTitleRes(ResourceIds2.actionbar_title_specify_referee);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The casts narrow the id to an int, so an id outside the int range keeps only its low 32
        // bits; the value is final so that the OK listener can capture it.
        final int employeeId = (int) (long) adapter.employees.get(position).Id;
        String employeeName = adapter.employees.get(position).FullName;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(ResourceIds2.referee_notice_dialog_title));

        // The name is followed by two nextline strings, so a gap separates it from the notice
        // content; only this part gets the size span.
        String name = employeeName + getString(ResourceIds2.nextline) + getString(ResourceIds2.nextline);
        String content = getString(ResourceIds2.referee_notice_dialog_content_test);
        SpannableString contentText = new SpannableString(content);

        SpannableString nameText = new SpannableString(name);
        // 20 with dip set to true sizes the whole name at 20dp; SPAN_EXCLUSIVE_EXCLUSIVE keeps the
        // span from widening if text is inserted at its edges.
        nameText.setSpan(new AbsoluteSizeSpan(20, true), 0, nameText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setMessage(TextUtils.concat(nameText, contentText));

        builder.setPositiveButton(ResourceIds2.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The insert request carries the title from AppPreferences, the shop id, this
                // location, the chosen employee and the new-login flag from preferences.
                Disposable disposable = TorlaNixApiClient.insertReferee(
                        new AppPreferences().getTitle(),
                        AppConfig.INSTANCE.getShopId(),
                        locationId,
                        employeeId,
                        preferences.isNewRefereeLogin())
                        .subscribeWith(new SafeSubscriber<RefereeInsert>() {

                            @Override
                            public void onNext(RefereeInsert refreeInsert) {
                                // The progress bar is hidden on every response, including a null
                                // one, before the return code is checked.
                                progressBar.setVisibility(View.GONE);
                                refereeInsert = refreeInsert;

                                if (refereeInsert == null) {
                                    return;
                                }

                                // API0001 saves the location name as the store and the name if it
                                // is not null, then finishes with the exit transition, the same
                                // steps as RefereeConfirmListener.
                                if ("API0001".equals(refereeInsert.getReturnCode())) {
                                    preferences.setRefereeStore(refereeInsert.getDatum().LocationName);

                                    if (refereeInsert.getDatum().Name != null) {
                                        preferences.setRefereeName(refereeInsert.getDatum().Name);
                                    }

                                    getActivity().finish();

                                    CoroutineUtils.applyExitTransition(getActivity());
                                } else if ("API2001".equals(refereeInsert.getReturnCode())) {
                                    // API2001 and any code not listed below show the server
                                    // message, and OK in that dialog still saves and finishes
                                    // through RefereeConfirmListener.
                                    showMessageDialog(RefereeFragment.this, refereeInsert.getMessage());
                                } else if ("API2002".equals(refereeInsert.getReturnCode())) {
                                    // API2002 closes the screen without writing to preferences.
                                    getActivity().finish();

                                    CoroutineUtils.applyExitTransition(getActivity());
                                } else {
                                    showMessageDialog(RefereeFragment.this, refereeInsert.getMessage());
                                }
                            }
                        });
                // The subscription is kept in the fragment's composite disposable with its other
                // subscriptions.
                RefereeFragment.this.disposables.compositeDisposable.add(disposable);
            }
        });

        builder.setNegativeButton(ResourceIds2.referee_notice_dialog_reduce, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // Declining rebuilds the adapter from the stored employeeList, so the list shows
                // the last fetched data again.
                dialog.dismiss();

                adapter = new EmployeeListAdapter(getActivity(), employeeList);
                setListAdapter(adapter);
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    @Override public void onResume() {
        super.onResume();

        // Shown before each fetch; onResume runs on every return to the fragment, so the list is
        // fetched again each time.
        progressBar.setVisibility(View.VISIBLE);
        addDisposable((Disposable) FlowableHelper.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getLocationEmployeeList(
                        AppConfig.INSTANCE.getShopId(), locationId))
                .subscribeWith(new SafeSubscriber<RefereeEmployeeList>() {

                    @Override public void onNext(RefereeEmployeeList refereeEmployeeList) {
                        progressBar.setVisibility(View.GONE);

                        // When the list is empty, the previous employeeList and adapter are left
                        // in place.
                        if ("API0001".equals(refereeEmployeeList.getReturnCode())) {
                            if (refereeEmployeeList.getDatum().EmployeeList.size() > 0) {
                                employeeList = refereeEmployeeList.getDatum().EmployeeList;

                                adapter = new EmployeeListAdapter(getActivity(), employeeList);
                                setListAdapter(adapter);
                            }
                        } else {
                            // Any other code shows the server message in a dialog that cannot be
                            // cancelled, and its OK button closes the activity.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage(refereeEmployeeList.getMessage());
                            builder.setPositiveButton(ResourceIds2.ok, new RefereeFinishListener(RefereeFragment.this));
                            builder.setCancelable(false);
                            builder.show();
                        }
                    }
                }));
    }
}
