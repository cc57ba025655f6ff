package es.eldafen.radioEsp.presentation.radio.locals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.presentation.GodActivityInterface;
import es.eldafen.radioEsp.presentation.common.BaseFragment;
import es.eldafen.radioEsp.presentation.main.RadioListSingleton;

import java.util.List;

import javax.inject.Inject;

/**
 * Grid of regions. Selecting one asks the presenter for that region's radios, which the host
 * activity then shows.
 */
public class LocalRadiosFragment extends BaseFragment implements LocalRadiosView {


    public static LocalRadiosFragment newInstance() {
        return new LocalRadiosFragment();
    }

    @BindView(R.id.recyclerRadios)
    RecyclerView recyclerView;

    @Inject
    LocalRadiosPresenter presenter;

    private Context context;

    private LocalRadiosAdapter adapter;

    private GodActivityInterface godActivity;

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // This cast throws ClassCastException unless the host activity implements
        // GodActivityInterface.
        this.godActivity = ((GodActivityInterface) getActivity());
    }


    /**
     * Called when the Fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {@link #onCreateView}
     * and before {@link #onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A view made anew, as when the fragment comes back, gets an adapter of its own.
        adapter = null;

        ((App) getActivity().getApplication()).getAppComponent().inject(this);
        // The presenter field is only filled by the injection just above, so calling setView
        // before it would throw NullPointerException.
        presenter.setView(this);

        RadiosList radiosList = RadioListSingleton.get().getRadiosList();
        // With no list loaded yet, the grid stays empty until updateRadios supplies one.
        if (radiosList != null) {
            presenter.initialize(radiosList);
        }
    }


    /**
     * Callback used when we have a region list ready to show
     *
     * @param regions
     */
    @Override
    public void showRegions(List<Region> regions) {

        // The first call for each view builds the layout manager, dividers and adapter. Later calls
        // only replace the contents of the existing list.
        if (adapter == null) {

            // With a fixed size, changes to the item count do not make the RecyclerView measure
            // itself again.
            recyclerView.setHasFixedSize(true);

            /* use a grid layout manager */
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            // Regions are laid out three per row.
            recyclerView.setLayoutManager(layoutManager);

            // A HORIZONTAL decoration draws between items in the same row and a VERTICAL one draws
            // between rows; together they draw grid lines.
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.HORIZONTAL);
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL);

            Drawable verticalDivider = ContextCompat.getDrawable(context, R.drawable.divider_ver);
            Drawable horizontalDivider = ContextCompat.getDrawable(context, R.drawable.divider_hor);

            horizontalDecoration.setDrawable(verticalDivider);
            verticalDecoration.setDrawable(horizontalDivider);

            recyclerView.addItemDecoration(verticalDecoration);
            recyclerView.addItemDecoration(horizontalDecoration);


            // Clicks are forwarded by region name, which the presenter uses as its map key.
            adapter = new LocalRadiosAdapter(context, regions, new OnLocalRadioClickListener() {
                @Override
                public void onClick(Region region) {
                    presenter.onClickLocalRadio(region.getName());
                }
            });
            recyclerView.setAdapter(adapter);


        } else {
            // The adapter keeps its own list instance; only its contents are swapped here.
            adapter.regions.clear();
            adapter.regions.addAll(regions);
            adapter.notifyDataSetChanged();

        }
    }


    /**
     * Callback used when it's required to open a fragment which shows
     * all radios from a local region
     *
     * @param region
     * @param list
     */
    @Override
    public void openRegionRadios(String region, List<Radio> list) {

        // The host activity opens the screen listing the region's radios.
        godActivity.showCategory(region, list);
    }


    /**
     * Reinitializes the presenter with an updated radios list
     *
     * @param radiosList
     */
    public void updateRadios(RadiosList radiosList) {
        // This reruns grouping and sorting. It needs the injected presenter, so it is only valid
        // after onActivityCreated.
        presenter.initialize(radiosList);
    }


    /**
     * Sets the layout for the fragment
     *
     * @return the identifier for the fragment layout.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_list_radios;
    }
}
