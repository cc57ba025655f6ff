/*
 * Butter Knife binding for DownloadRadiosFragment. Fragments have no window, so the caller must
 * supply the root view. The constructor fills the progress bar, text and button fields and routes
 * button clicks to tryDownloadingRadiosListAgain. unbind() nulls those fields, which showError
 * then reads as views not bound yet.
 */
package es.eldafen.radioEsp.presentation.download;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class DownloadRadiosFragment_ViewBinding implements Unbinder {
    private DownloadRadiosFragment target;

    /**
     * The retry button view, kept so unbind() can detach its listener.
     */
    private View view2131361957;

    public DownloadRadiosFragment_ViewBinding(final DownloadRadiosFragment target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.download_text_view, "field 'textView'", TextView.class);
        // One lookup serves both the button field and the click handler.
        view = Utils.findRequiredView(source, R.id.download_button, "field 'button' and method 'tryDownloadingRadiosListAgain'");
        // Throws if the view with this id is not a Button.
        target.button = Utils.castView(view, R.id.download_button, "field 'button'", Button.class);
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tryDownloadingRadiosListAgain();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared.
        DownloadRadiosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once progressBar is null, showError defers the error through its flag instead of
        // touching views.
        target.progressBar = null;
        target.textView = null;
        target.button = null;

        // Detaching the listener stops late clicks from reaching the fragment after unbinding.
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
    }
}
