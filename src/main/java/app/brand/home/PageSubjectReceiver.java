/*
 * Implemented by tab pages that take the shared snackbar subject.
 */
package app.brand.home;

import io.reactivex.subjects.ReplaySubject;

public interface PageSubjectReceiver {

    void setPageSubject(ReplaySubject<SnackbarState> subject);
}
