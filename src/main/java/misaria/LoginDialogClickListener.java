/*
 * Dialog button handler that keeps a typed code and, when pressed, passes it to the layout's
 * presenter to take the coupon.
 */
package misaria;

import android.content.DialogInterface;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {

    public final MisaRiaLayout layout;
    public final String code;

    public LoginDialogClickListener(MisaRiaLayout layout, String code) {
        this.layout = layout;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        layout.presenter.takeCoupon(code);
    }
}
