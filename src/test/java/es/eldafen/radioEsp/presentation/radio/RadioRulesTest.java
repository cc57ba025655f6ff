/*
 * Runs the radio rules on real objects inside Robolectric. The test class is itself the use case
 * callback and the local radios view, so each callback or view call is added to calls as a short
 * string and compared with an expected list. The version and favourites tests share one local data
 * source built over the app's database. getRadiosList wires the use case so that it and its
 * callbacks run on the calling thread, so every answer has arrived when execute returns.
 */
package es.eldafen.radioEsp.presentation.radio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.stream.Collectors.toList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.CountryResponse;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapterImpl;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.usecases.UseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosView;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadio;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl;
import es.eldafen.radioEsp.util.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules under the radio list and favourites: the response mapper, the version check, the
 * grouping and sorting of nations and regions, and the stored order of favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioRulesTest implements GetRadiosListUseCase.Callback, LocalRadiosView {

    /**
     * The application Robolectric creates; it backs the database adapter and the analytics
     * tracker.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final RadioLocalDataSourceImpl local = new RadioLocalDataSourceImpl(new RadioDataBaseAdapterImpl(app));
    /**
     * Callback and view calls in arrival order, such as "got 1", "newer 2" or "beta [norte, Sur]".
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void mapperFillsMissingListsAndMapsEveryField() {
        // The JSON gives no nationals or regions lists, and the radio no regions, so the mapper
        // must fill in empty lists rather than nulls; Gson's lenient parsing accepts the unquoted
        // names and values.
        RadiosList list = new CountryResponseMapper().map(new Gson().fromJson("{version: 3, radios: [{id: 7, name: Uno,"
                + " image: img, website: web, url: url, type: SHOUTCAST, bitrate: 96, national: Nación}]}", CountryResponse.class));
        Radio radio = list.getRadios().get(0);
        assertEquals(asList(3, 7, "Uno", "img", "web", "url", "SHOUTCAST", 96, "Nación"), asList(list.getVersion(), radio.getId(),
                radio.getName(), radio.getImage(), radio.getWebsite(), radio.getUrl(), radio.getType(), radio.getBitrate(), radio.getNational()));
        assertTrue(radio.getRegions().isEmpty() && list.getNationals().isEmpty() && list.getRegions().isEmpty());
        // A response with nothing set must still give an empty radio list.
        assertTrue(new CountryResponseMapper().map(new CountryResponse()).getRadios().isEmpty());
    }

    @Test
    public void onlyANewerServerListIsSavedAndOfferedAndAFailedCheckIsNoError() {
        // Version 1 is saved first, so a server offering the same version only yields the saved
        // list.
        local.saveRadiosList(list(1));
        assertEquals(asList("got 1"), getRadiosList(list(1)));
        // Version 2 is newer than the saved 1, so the saved list is answered first and then the
        // newer one is offered and saved.
        assertEquals(asList("got 1", "newer 2"), getRadiosList(list(2)));
        assertEquals(2, local.getRadiosListVersion());
        // A null remote makes the server lambda throw, yet the expected answer holds only the
        // saved version 2 and no "error" entry.
        assertEquals(asList("got 2"), getRadiosList(null));
    }

    @Test
    public void nationsAndRegionsAreGroupedAndSortedWithTheirRadios() {
        RadiosList radiosList = new RadiosList(1, asList(radio(1, "b Dos", "Beta"), radio(2, "Sur", null, "Zeta", "beta"),
                radio(3, "zeta", "Alfa"), radio(4, "A Uno", "BETA"), radio(5, "norte", null, "beta")),
                asList(new CountryNational("Beta", "beta.png")),
                new ArrayList<>(asList(new Region("Zeta", "z.png"), new Region("alfa", ""), new Region("beta", "b.png"))));
        List<NationalRadio> nations = new ArrayList<>();
        NationalRadiosPresenterImpl nationals = new NationalRadiosPresenterImpl();
        nationals.setView(nations::addAll);
        nationals.initialize(radiosList);
        // "Beta" and "BETA" form one group that keeps the image of the national entry; Alfa has no
        // national entry, so its image is null; radios 2 and 5 have no nation and appear in no
        // group.
        assertEquals(asList("Alfa null [zeta]", "Beta beta.png [A Uno, b Dos]"), nations.stream()
                .map(n -> n.getName() + " " + n.getImage() + " " + names(n.getAlternativeRadios())).collect(toList()));
        // The main radio is the first of the sorted group, and it also stays among the
        // alternatives.
        assertEquals("A Uno", nations.get(1).getMainRadio().getName());

        LocalRadiosPresenterImpl locals = new LocalRadiosPresenterImpl(app);
        locals.setView(this);
        locals.initialize(radiosList);
        locals.onClickLocalRadio("beta");
        locals.onClickLocalRadio("Zeta");
        locals.onClickLocalRadio("alfa");
        // The expected order beta, Zeta, alfa matches their radio counts 2, 1 and 0. norte comes
        // before Sur, which only a comparison that ignores case gives. A region with no radios is
        // opened with null, not with an empty list.
        assertEquals(asList("[beta, Zeta, alfa]", "beta [norte, Sur]", "Zeta [Sur]", "alfa null"), calls);
    }

    @Test
    public void aNewFavoriteGoesFirstAndMovesAndRemovalsKeepTheOrder() {
        // toggleFavoriteRadio returns true when the radio becomes a favourite and false when it
        // stops being one.
        local.saveRadiosList(new RadiosList(1, asList(radio(1, "A", null), radio(2, "B", null), radio(3, "C", null),
                radio(4, "D", null)), new ArrayList<>(), new ArrayList<>()));
        for (int id = 1; id <= 3; id++) {
            assertTrue(local.toggleFavoriteRadio(id));
        }
        // Removing 2 from the favourites 3, 2, 1 (newest first) leaves 3, 1.
        assertFalse(local.toggleFavoriteRadio(2));
        assertFalse(local.isRadioFavorite(2));
        assertTrue(local.toggleFavoriteRadio(4));
        // 4 is the newest favourite, so it goes in front: 4, 3, 1.
        assertEquals(asList(4, 3, 1), favoriteIds());
        // Moving the item at position 0 to position 2 shifts the others up, so 4, 3, 1 becomes 3,
        // 1, 4.
        local.updateFavoriteRadioPosition(0, 2);
        assertEquals(asList(3, 1, 4), favoriteIds());
    }

    // GetRadiosListUseCaseImpl run at once over the saved list; a null server list is a failed download
    private List<String> getRadiosList(RadiosList remote) {
        // This override runs the use case on the calling thread, so the test needs no waiting.
        DefaultInvoker now = new DefaultInvoker(null, null) {
            @Override
            public void invoke(UseCase useCase) {
                useCase.run();
            }
        };
        RadioRepositoryImpl repository = new RadioRepositoryImpl(() -> {
            if (remote == null) {
                throw new IOException("server down");
            }
            return remote;
        }, local);
        // Runnable::run delivers the callbacks on this thread as well.
        new GetRadiosListUseCaseImpl(now, Runnable::run, new Tracker(FirebaseAnalytics.getInstance(app)), repository)
                .execute(this);
        // The copy is taken before clearing, so the returned answers survive and the next run
        // starts from an empty list.
        List<String> answers = new ArrayList<>(calls);
        calls.clear();
        return answers;
    }

    @Override
    public void onDoingNetworkIntensiveTask() {
        calls.add("network");
    }

    @Override
    public void onGotRadiosList(RadiosList radiosList) {
        calls.add("got " + radiosList.getVersion());
    }

    @Override
    public void onGotMoreUpdatedRadiosList(RadiosList radiosList) {
        calls.add("newer " + radiosList.getVersion());
    }

    @Override
    public void onError() {
        calls.add("error");
    }

    @Override
    public void showRegions(List<Region> regions) {
        // Records the region names in the order they are shown, as a string like "[beta, Zeta,
        // alfa]".
        calls.add(regions.stream().map(Region::getName).collect(toList()).toString());
    }

    @Override
    public void openRegionRadios(String region, List<Radio> radios) {
        // A null radio list is recorded as the word null, so it stays apart from an empty "[]".
        calls.add(region + " " + (radios == null ? null : names(radios)));
    }

    private static RadiosList list(int version) {
        return new RadiosList(version, asList(radio(1, "Uno", null)), new ArrayList<>(), new ArrayList<>());
    }

    private static Radio radio(int id, String name, String national, String... regions) {
        // Only id, name, nation and regions vary; the other fields get fixed values.
        return new Radio(id, name, "", "", "url", "STREAM", 128, national, asList(regions));
    }

    private static List<String> names(List<Radio> radios) {
        return radios.stream().map(Radio::getName).collect(toList());
    }

    private List<Integer> favoriteIds() {
        // Ids of the stored favourites, in the order the data source returns them.
        return local.getFavoriteRadios().stream().map(favorite -> favorite.getRadio().getId()).collect(toList());
    }
}
