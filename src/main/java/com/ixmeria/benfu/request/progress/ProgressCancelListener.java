/*
 * Single-method callback for reacting when a progress dialog is cancelled.
 */
package com.ixmeria.benfu.request.progress;

/**
 * 弹框取消监听
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
