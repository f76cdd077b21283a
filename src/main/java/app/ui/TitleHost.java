package app.ui;

import androidx.annotation.StringRes;

/**
 * Interface for switching screen title.  
 *
 */
public interface TitleHost {
	/**
	 * タイトル設定
	 */
	void setTitleRes(@StringRes int titleRes);
}
