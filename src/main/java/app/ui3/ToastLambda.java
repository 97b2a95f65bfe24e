/*
 * Callback that shows a short toast in the fragment's context and branches on caseId. With 0, the
 * argument is shown as message text. With any other value, the argument is an Integer passed to
 * the int overload of Toast.makeText, which Android treats as a string resource id.
 */
package app.ui3;

import android.widget.Toast;

import androidx.fragment.app.k0_2;

import ej.v_2;

import ji.b0_2;

import wi.k_2;

import xi.l_2;

public final class ToastLambda implements k_2 {
    // Selects which toast variant this instance shows.
    public final int caseId;
    public final BindingFragment fragment;

    public ToastLambda(BindingFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        k0_2 host;
        int i = this.caseId;
        b0_2 unit = b0_2.a;
        k0_2 owner = this.fragment;
        switch(i) {
            case 0: {
                // An argument of any other type throws ClassCastException at this cast.
                String s = (String)value;
                v_2[] delegatedProperties = BindingFragment.$$delegatedProperties;
                host = owner;
                l_2.e("it", s);
                Toast.makeText(host.getContext(), s, 0).show();
                break;
            }
            default: {
                // A null argument throws NullPointerException when it is unboxed here.
                int intValue = (int)(((Integer)value));
                v_2[] delegatedProperties = BindingFragment.$$delegatedProperties;
                host = owner;
                Toast.makeText(host.getContext(), intValue, 0).show();
            }
        }
        return unit;
    }
}
