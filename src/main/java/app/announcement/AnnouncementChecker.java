/*
 * Decides whether an announcement action gets published and reports the outcome to a
 * ResultCallback. A "once" action is matched by announcement id against the actions already
 * recorded in AnnouncementStore. If it is unseen, it is appended to that record, saved as JSON,
 * then published. If it is already seen, processing moves on to the next list entry. Actions of
 * any other frequency, including a null one, are published on every call and are never recorded.
 * Publishing means writing the action's code and message into EventDispatcher's static
 * announcementId and announcementText fields.
 */
package app.announcement;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.torlanix.data.model.appmain.Announcement;
import com.torlanix.data.model.appmain.AnnouncementAction;

import app.api.ApiUrls;
import app.core.EventDispatcher;

import java.util.List;

public class AnnouncementChecker {

    public ResultCallback callback;

    public AnnouncementStore store;

    public EventDispatcher state;

    public AnnouncementChecker(@NonNull Context appContext, @NonNull EventDispatcher eventDispatcher, @NonNull ResultCallback resultCallback) {
        this.store = new AnnouncementStore(appContext);
        this.callback = resultCallback;
        this.state = eventDispatcher;
    }

    /**
     * Handles the action at the given index; a "once" action already in the store is skipped by
     * recursing to index + 1, otherwise it is shown and the callback fires once with the result.
     */
    public void processAction(final List<AnnouncementAction> actions, final int index) {
        // The index must lie within actions, so an empty list throws here.
        AnnouncementAction announcementAction = actions.get(index);
        boolean announcementSet = false;
        if ("once".equals(announcementAction.getFrequency())) {
            boolean existed = false;
            if (this.store.getAnnouncement() != null && this.store.getAnnouncement().getActions().size() > 0) {
                for (AnnouncementAction existAction : store.getAnnouncement().getActions()) {
                    if (existAction.getAnnouncementId().equals(announcementAction.getAnnouncementId())) {
                        existed = true;
                        break;
                    }
                }
            }
            if (existed) {
                // When the seen action is the last one, nothing recurses. Control falls through
                // and the callback receives false.
                if (actions.size() > index + 1) {
                    processAction(actions, index + 1);
                    return;
                }
            } else {
                AnnouncementAction action = announcementAction;
                Announcement announcement = store.getAnnouncement();
                announcement.getActions().add(action);
                // The record is committed synchronously before publishing, so a later call with
                // the same announcement id finds it and skips the action.
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString(AnnouncementStore.ANNOUNCEMENT_ACTION, ApiUrls.gson.toJson(announcement));
                editor.commit();
                EventDispatcher eventDispatcher = this.state;
                Integer announcementId = announcementAction.getCode();
                String announcementText = announcementAction.getMessage();
                // These are static fields, so the values are shared at class level rather than
                // stored on this.state.
                EventDispatcher.announcementId = announcementId;
                EventDispatcher.announcementText = announcementText;
                announcementSet = true;
            }
        } else {
            // TODO 確認這個行為是對的
            EventDispatcher eventDispatcher = this.state;
            Integer announcementId = announcementAction.getCode();
            String announcementText = announcementAction.getMessage();
            EventDispatcher.announcementId = announcementId;
            EventDispatcher.announcementText = announcementText;
            announcementSet = true;
        }
        // Reached on every path except a skip that recursed, so the callback runs once with the
        // result of the action that was handled.
        callback.onResult(announcementSet);
    }

    /**
     * Called once per top-level processAction call that completes. It receives false only when the
     * action at the start index and every later one were "once" actions already recorded.
     */
    public interface ResultCallback {

        void onResult(boolean b);
    }
}
