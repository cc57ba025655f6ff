/*
 * Links the fragment's recyclerView field to the view with id recyclerRadios under a given root;
 * unbind sets the field back to null.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class FavoriteRadiosFragment_ViewBinding implements Unbinder {
    private FavoriteRadiosFragment target;

    public FavoriteRadiosFragment_ViewBinding(FavoriteRadiosFragment target, View source) {
        this.target = target;

        // Fails at once if the root holds no such view or if that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerRadios, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoriteRadiosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
