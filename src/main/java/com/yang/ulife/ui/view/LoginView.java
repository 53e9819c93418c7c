/*
 * Adds to BaseView a single callback that hands over the LoginEntity result.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

public interface LoginView extends BaseView {
    void reqLoginSuccess(LoginEntity entity);
}
