package es.eldafen.radioEsp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.media.MediaFormat;
import android.media.audiofx.Visualizer;
import android.os.Looper;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import butterknife.internal.DebouncingOnClickListener;

import es.eldafen.radioEsp.di.module.ApiModule;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.util.ReflectionHelpers;

import stubserver.RadioServer;

/**
 * Host glue for the tests: the stub radio server on 127.0.0.1 with the app pointed at it, and
 * RadioService created and handed to bindService as Android would (Robolectric binds nothing by
 * itself), and an MP3 decoder and Visualizer limits as a device has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.DeviceVisualizer.class)
public abstract class AppTest {

    protected static RadioServer server;
    protected App app;
    protected ServiceController<RadioService> serviceController;
    protected RadioService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RadioServer.start(0);
        System.setProperty(ApiModule.API_URL_PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void createService() {
        server.setVersion(1);
        // ButterKnife's click debouncer is static and outlives a test that ends right after a click
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // So is the widget's last drawing, which a new process would not have
        ReflectionHelpers.setStaticField(RadioWidgetProvider.class, "lastDrawn", null);
        app = (App) RuntimeEnvironment.getApplication();
        addMp3Decoder();
        serviceController = Robolectric.buildService(RadioService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));
    }

    /**
     * The device's MP3 decoder, which Robolectric lacks: it turns each frame into silence.
     */
    private static void addMp3Decoder() {
        MediaCodecUtil.clearDecoderInfoCache();
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "audio/mpeg");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
                .build());
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", new ShadowMediaCodec.CodecConfig(4608, 4608, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[out.remaining()]);
        }));
    }

    /**
     * A device's Visualizer capture sizes and rate, where Robolectric's answers null and zero.
     */
    @Implements(Visualizer.class)
    public static class DeviceVisualizer extends ShadowVisualizer {

        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[] {128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    @After
    public void destroyService() {
        serviceController.destroy();
    }

    protected ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main looper, while background jobs and the player work, until the condition holds.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
