/*
 * Scrolls the login form's scrollContainer down by the height of its first child when posted. Both
 * id values run the same scroll.
 */
package app.login.fragment;

import app.ui3.BindingFragment;
import app.databinding.FormBinding;

import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final int id;
    public final LoginFragment fragment;

    public ScrollToTopRunnable(LoginFragment loginFragment, int id) {
        this.id = id;
        this.fragment = loginFragment;
    }

    // 스크롤 영역을 첫 번째 자식 뷰의 높이만큼(맨 아래로) 이동
    @Override
    public final void run() {
        int id = this.id;
        BindingFragment loginFragment = this.fragment;
        switch (id) {
            case 0: {
                // The target y is the first child's full height, so a 1800-pixel child gives
                // smoothScrollTo(0, 1800). getChildAt(0) returns null if the container has no
                // child, so a child must exist.
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                ((FormBinding) loginFragment.getBinding()).scrollContainer.smoothScrollTo(0, ((FormBinding) loginFragment.getBinding()).scrollContainer.getChildAt(0).getHeight());
                return;
            }
            default: {
                int phoneLayout = LoginFragment.PHONE_LAYOUT_UNUSED;
                ((FormBinding) loginFragment.getBinding()).scrollContainer.smoothScrollTo(0, ((FormBinding) loginFragment.getBinding()).scrollContainer.getChildAt(0).getHeight());
                return;
            }
        }
    }
}
