/*
 * Keeps a row's data binding and the lifecycle owner it is bound with, so onBindViewHolder can set
 * the item without looking views up again; the binding's root becomes the holder's item view.
 */
package app.hiddenmenu;

import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AuthFormBinding;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final AuthFormBinding binding;
    public final LifecycleOwner lifecycleOwner;

    public MenuItemViewHolder(AuthFormBinding authFormBinding, LifecycleOwner lifecycleOwner) {
        super(authFormBinding.getRoot());
        this.binding = authFormBinding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
