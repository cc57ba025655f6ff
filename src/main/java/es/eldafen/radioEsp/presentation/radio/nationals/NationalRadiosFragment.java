package es.eldafen.radioEsp.presentation.radio.nationals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.presentation.GodActivityInterface;
import es.eldafen.radioEsp.presentation.common.BaseFragment;
import es.eldafen.radioEsp.presentation.main.RadioListSingleton;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * List of nations. Tapping a row plays its main radio; the plus button opens all of that nation's
 * radios.
 */
public class NationalRadiosFragment extends BaseFragment implements NationalRadiosView {


    @BindView(R.id.recyclerRadios)
    RecyclerView recyclerView;

    @Inject
    NationalRadiosPresenter presenter;

    private Context context;

    private GodActivityInterface godActivity;

    private MultiTypeAdapter adapter;

    public static NationalRadiosFragment newInstance() {
        return new NationalRadiosFragment();
    }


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
        // The presenter is only set by the injection just above, so this must come after it.
        presenter.setView(this);

        RadiosList radiosList = RadioListSingleton.get().getRadiosList();
        // With no list loaded yet, the list stays empty until updateRadios supplies one.
        if (radiosList != null) {
            presenter.initialize(radiosList);
        }
    }

    /**
     * Callback used when we have a national radio list ready to show
     *
     * @param nationalRadios
     */
    @Override
    public void showNationalRadios(List<NationalRadio> nationalRadios) {

        // The first call for each view builds the layout manager, divider and adapter. Later calls
        // only swap the items.
        if (adapter == null) {
            // With a fixed size, changes to the item count do not make the RecyclerView measure
            // itself again.
            recyclerView.setHasFixedSize(true);

            /* use a linear layout manager */
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // A VERTICAL decoration draws a divider between consecutive rows.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL);
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_ver);
            itemDecoration.setDrawable(divider);
            recyclerView.addItemDecoration(itemDecoration);

            adapter = new MultiTypeAdapter();
            // The binder receives the activity as its context for Glide.
            adapter.register(NationalRadio.class, new NationalRadioViewBinder(
                    getActivity(),
                    new OnNationalRadioClickListener() {
                        @Override
                        public void onClickPlay(NationalRadio nationalRadio) {

                            // Plays the nation's main radio directly, without going through the
                            // presenter.
                            godActivity.playRadio(nationalRadio.getMainRadio());
                        }

                        @Override
                        public void onClickSeeMore(NationalRadio nationalRadio) {

                            // The title is the fixed prefix "Más de " followed by the nation name.
                            godActivity.showCategory("Más de " + nationalRadio.getName(),
                                    nationalRadio.getAlternativeRadios());
                        }
                    }));

            // A fresh Items list is filled here, so the adapter does not hold the presenter's list
            // instance.
            Items items = new Items();
            for (NationalRadio nationalRadio: nationalRadios) {
                items.add(nationalRadio);
            }

            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {

            Items items = new Items();
            for (NationalRadio nationalRadio: nationalRadios) {
                items.add(nationalRadio);
            }

            // setItems only replaces the list, so the change is announced explicitly.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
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
