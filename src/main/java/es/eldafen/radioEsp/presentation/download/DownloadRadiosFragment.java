/*
 * Fragment shown while the radio list downloads, able to switch to an error state with a retry
 * button. The hosting activity must implement DownloadRadiosListener: onAttach checks this with a
 * cast, and the retry button forwards to that listener. showError can arrive before the views are
 * bound, so it sets a pending flag that onViewCreated replays.
 */
package es.eldafen.radioEsp.presentation.download;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.common.BaseFragment;

public class DownloadRadiosFragment extends BaseFragment implements DownloadRadiosView {

    @BindView(R.id.download_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.download_text_view)
    TextView textView;
    @BindView(R.id.download_button)
    Button button;
    /**
     * Pending-error flag set when showError runs before the views are bound.
     */
    private boolean error = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast only checks the activity type, so a wrong host fails at attach time with a
            // clearer message.
            getDownloadRadiosListener();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement DownloadRadiosListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if( error ) {
            // Cleared before the replay; showError sets it again if the views are still unbound.
            error = false;
            showError();
        }
    }

    @Override
    public void showError() {
        // getText needs an attached fragment, so when the fragment is not added the error is
        // dropped rather than deferred.
        if (!isAdded()) {
            return;
        }
        // Views not bound yet: the error is shown from onViewCreated
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            textView.setText(getText(R.string.update_error_connection));
            button.setVisibility(View.VISIBLE);
        } else {
            error = true;
        }
    }

    @OnClick(R.id.download_button)
    public void tryDownloadingRadiosListAgain() {
        // Relies on onAttach having already confirmed the activity implements the listener.
        getDownloadRadiosListener().onTryDownloadingRadiosListAgain();
    }

    @Override
    public DownloadRadiosListener getDownloadRadiosListener() {
        return (DownloadRadiosListener)getActivity();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_getfromserver;
    }
}
