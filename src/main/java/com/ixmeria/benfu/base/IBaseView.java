/*
 * Screen contract for showing and hiding a progress indicator, closing the screen and supplying a
 * context.
 */
package com.ixmeria.benfu.base;

import android.content.Context;

public interface IBaseView {
    void showProgress(String content, Long time);

    void showProgress(String content);

    void showProgress();

    void hideProgress();

    void close();

    Context getContext();
}
