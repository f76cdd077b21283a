/*
 * Locks the basket's switch while the expand or collapse animation runs and releases it
 * afterwards. Start disables switchLayout so a tap can't begin a second animation midway. End
 * enables it again and calls the layout's static hideContent after every run, opening or closing.
 */
package app.infomodule.detail.basket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.module.infomodule.ui.detail.ui.InfoBasketLayout;

public class BasketAnimatorListener extends AnimatorListenerAdapter {

    public final InfoBasketLayout basketLayout;

    public BasketAnimatorListener(final InfoBasketLayout basketLayout) {
        super();
        this.basketLayout = basketLayout;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        basketLayout.switchLayout.setEnabled(true);
        InfoBasketLayout.hideContent(basketLayout);
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        super.onAnimationStart(animation);
        basketLayout.switchLayout.setEnabled(false);
    }
}
