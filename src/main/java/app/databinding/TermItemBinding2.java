/*
 * Binds one Term in a list of terms to a checkbox, a text view and an image, with a
 * ServiceTermViewModel as the shared parent. executeBindings puts the term's description on the
 * checkbox, its subtitle below and its agreed LiveData in the check state, registering that
 * LiveData so a change sets bit 0x1 and triggers another pass. Checking the box writes agreed,
 * recomputes whether every term in the model is agreed to drive mutableNavigation, and may launch
 * a message; tapping the image posts the term to mutableToast. The handlers read both fields only
 * when an event fires.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.data.domain.Term;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingAdapters;
import app.ui.term.TermMessageBlock;
import app.callback.CheckedChangeHandler;
import app.callback.CheckedListener;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.term.ServiceTermViewModel;
import common.DataStoreFactory;

public final class TermItemBinding2 extends ViewDataBinding implements ClickCallback, CheckedListener {
    public Term term;
    public ServiceTermViewModel viewModel;
    public final AppCompatCheckBox checkBox;
    public final ImageView imageView;
    public final TextView text;
    // 0x1: term.agreed, 0x2: viewModel, 0x4: term, 0x8: full rebind requested
    public long dirtyFlags;
    public final ClickHandler imageClickListener;
    public final CheckedChangeHandler checkedChangeListener;

    public TermItemBinding2(View root) {
        // No id map is given; the slots are 0 for the root, 1 for the checkbox, 2 for the label
        // and 3 for the image.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private TermItemBinding2(View root, Object[] bindings) {
        // One local field, the agreed LiveData, which executeBindings registers under id 0.
        super(null, root, 1);
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[1];
        ImageView image = (ImageView) bindings[3];
        TextView label = (TextView) bindings[2];
        this.checkBox = box;
        this.imageView = image;
        this.text = label;
        // All bits start set until invalidateAll narrows them to 0x8.
        dirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are passed to the handlers, but neither callback below branches on
        // them.
        imageClickListener = new ClickHandler(this, 2);
        checkedChangeListener = new CheckedChangeHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setViewModel((ServiceTermViewModel) variable);
            return true;
        }
        if (17 == variableId) {
            setTerm((Term) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ServiceTermViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public final void setTerm(Term term) {
        this.term = term;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTermAgreed((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTermAgreed(androidx.lifecycle.MutableLiveData termAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Term term = this.term;
        // 0xd covers agreed, term and a full rebind. Bit 0x2 for the view model is in no mask,
        // because nothing drawn depends on it.
        long changed = dirtyFlags & 0xdL;
        boolean agreed = false;
        boolean subtitleVisible = false;
        String termDescription = null;
        String termSubtitle = null;

        if (changed != 0L) {
            androidx.lifecycle.LiveData termAgreed;
            if (term != null) {
                termAgreed = term.getAgreed();
            } else {
                termAgreed = null;
            }
            // Re-registering under id 0 follows the current term's agreed LiveData and drops the
            // old one when the term changes or is null.
            updateLiveDataRegistration(0, termAgreed);
            agreed = ViewDataBinding.safeUnbox(termAgreed != null ? (Boolean) termAgreed.getValue() : null);

            // The text and subtitle visibility change only with a new term or a full rebind, not
            // when agreed flips.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (term != null) {
                    termDescription = term.getDescription();
                    termSubtitle = term.getSubtitle();
                }
                // A null subtitle counts as not empty: a null subtitle gives subtitleVisible true
                // with null text, while an empty string hides the view.
                boolean subtitleEmpty = false;
                if (termSubtitle != null) {
                    subtitleEmpty = termSubtitle.isEmpty();
                }
                subtitleVisible = !subtitleEmpty;
            }
        }
        if (changed != 0L) {
            // Runs whenever agreed, the term or a full rebind changed, including right after
            // onChecked writes agreed, so the checkbox echoes the stored value.
            DataStoreFactory.setChecked(this.checkBox, agreed);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, termDescription);
            TextViewBindingAdapter.setText(this.text, termSubtitle);
            BindingAdapters.setVisible(this.text, subtitleVisible);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Attached once on a full rebind; the handlers read viewModel and term when called, so
            // later setter calls need no new listeners.
            this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
            this.imageView.setOnClickListener(this.imageClickListener);
        }
    }

    @Override
    public final void onChecked(int sourceId, boolean callbackArg_1) {
        ServiceTermViewModel viewModel = this.viewModel;
        Term term = this.term;
        // Without a view model the check is not recorded, and agreed is left unchanged.
        if (viewModel != null) {
            androidx.lifecycle.ModeLiveData mutableNavigation = viewModel.mutableNavigation;
            // Writing agreed before the scan lets this term's new value count in the check below.
            term.getAgreed().setValue(callbackArg_1);
            Iterable terms = (List) viewModel.terms.getValue();
            if (terms != null) {
                // navigation is allowed only when no term is left unchecked
                ArrayList uncheckedTerms = new ArrayList<>();
                // Only terms whose agreed equals Boolean.FALSE count as unchecked, and a null
                // value counts as neither. Example: agreed true, true, false gives one unchecked
                // term and navigation false; ticking the last one gives true.
                for (Object item : terms) {
                    if (Intrinsics.areEqual(((Term) item).getAgreed().getValue(), Boolean.FALSE)) {
                        uncheckedTerms.add(item);
                    }
                }
                // The value is set only when it differs, so repeated checks do not emit the same
                // navigation state again.
                if (!Intrinsics.areEqual(mutableNavigation.getValue(), uncheckedTerms.isEmpty())) {
                    mutableNavigation.setValue(uncheckedTerms.isEmpty());
                }
            }
            String checkedMessage;
            // Checking picks the term's checked message and unchecking its unchecked message; a
            // null message launches nothing.
            if (callbackArg_1) {
                checkedMessage = term.getCheckedMessage();
            } else {
                checkedMessage = term.getUncheckedMessage();
            }
            if (checkedMessage != null) {
                // Runs TermMessageBlock with the view model and the message as a coroutine in
                // viewModelScope, which is cancelled when the view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TermMessageBlock(viewModel, checkedMessage));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ServiceTermViewModel viewModel = this.viewModel;
        Term term = this.term;
        if (viewModel != null) {
            // Posts the whole term, which may be null, to mutableToast when the image is tapped.
            viewModel.mutableToast.setValue(term);
        }
    }
}
