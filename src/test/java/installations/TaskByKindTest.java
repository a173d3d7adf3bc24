package installations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Loader;
import android.view.Menu;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.E1_2;

import emojiload.EmojiFileLoader;

import emojirepo.MetadataRepo;

import fonts.FontConfig;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import viewmodel.ViewModelHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskByKindTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keeps the repo or error it is given; both stay null when no callback comes.
     */
    private static final class Recorder extends EmojiFileLoader {
        MetadataRepo loaded;
        Throwable failed;

        @Override
        public void onLoaded(MetadataRepo metadataRepo) {
            this.loaded = metadataRepo;
        }

        @Override
        public void onFailed(Throwable throwable) {
            this.failed = throwable;
        }
    }

    /**
     * Counts menu creations, so a rebuilt options menu shows as one more.
     */
    public static final class MenuActivity extends ComponentActivity {
        int menus;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            this.menus++;
            return true;
        }
    }

    /** A font with one table, meta, holding one data map with the given tag and the data "DATA". */
    private File font(String tag) throws Exception {
        ByteBuffer font = ByteBuffer.allocate(60);
        font.putInt(0x00010000).putShort((short) 1).position(12);
        font.put("meta".getBytes()).putInt(0).putInt(28).putInt(32);
        font.putInt(1).putInt(0).putInt(0).putInt(1);
        font.put(tag.getBytes()).putInt(28).putInt(4).put("DATA".getBytes());
        // A new file in the rule's folder, removed after the test.
        File file = this.folder.newFile();
        Files.write(file.toPath(), font.array());
        return file;
    }

    private Recorder load(File file) {
        Recorder recorder = new Recorder();
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(RuntimeEnvironment.getApplication(), new FontConfig(), file, recorder);
        new TaskByKind(loader, 4).run();
        // The loader's callback is cleared once the task has run, in every outcome these tests
        // try.
        assertNull(loader.callback);
        return recorder;
    }

    @Test
    public void kind4LoadsTheEmojiMetadataOfTheFont() throws Exception {
        MetadataRepo repo = load(font("Emji")).loaded;
        assertNotNull(repo.typeface);
        byte[] data = new byte[repo.metadata.remaining()];
        repo.metadata.get(data);
        assertEquals("DATA", new String(data));
    }

    @Test
    public void kind4FailuresReachOnFailed() throws Exception {
        // A missing file cannot be read, so the stub provider answers result 1, and that number
        // appears in the message.
        assertEquals("fetchFonts result is not OK. (1)", load(new File(this.folder.getRoot(), "missing")).failed.getMessage());
        // A folder passes the readable check but cannot be opened as a font file.
        assertEquals("Unable to open file.", load(this.folder.newFolder()).failed.getMessage());
        // A font whose only data map has another tag holds no emoji metadata.
        assertEquals("Cannot read metadata.", load(font("Xxxx")).failed.getMessage());

        Recorder cleared = new Recorder();
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(RuntimeEnvironment.getApplication(), new FontConfig(), font("Emji"), cleared);
        // The callback is cleared before the run, so the task reports neither success nor failure.
        loader.cleanUp();
        new TaskByKind(loader, 4).run();
        assertNull(cleared.loaded);
        assertNull(cleared.failed);
    }

    @Test
    public void kind5PausesWhenNothingIsResumedAndStopsWhenNothingIsStarted() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // One activity is still resumed, so no event is sent and the registry stays INITIALIZED.
        owner.resumedCounter = 1;
        new TaskByKind(owner, 5).run();
        assertEquals(Lifecycle.State.INITIALIZED, owner.registry.state);
        owner.resumedCounter = 0;
        // Nothing is resumed but one is started: only a pause is sent, moving the registry to
        // STARTED.
        owner.startedCounter = 1;
        new TaskByKind(owner, 5).run();
        assertEquals(Lifecycle.State.STARTED, owner.registry.state);
        assertFalse(owner.stopSent);
        // After that pause, nothing started leads to a stop and to CREATED, even though
        // resumedCounter is 1 again.
        owner.resumedCounter = 1;
        owner.startedCounter = 0;
        new TaskByKind(owner, 5).run();
        assertEquals(Lifecycle.State.CREATED, owner.registry.state);
        assertTrue(owner.stopSent);
    }

    @Test
    public void theOtherKinds() {
        int[] ran = new int[1];
        ReportFullyDrawnExecutorImpl pending = new ReportFullyDrawnExecutorImpl();
        // Counts runs, so a second run of kind 2 shows whether the runnable ran again.
        pending.currentRunnable = () -> ran[0]++;
        new TaskByKind(pending, 2).run();
        // The first run cleared currentRunnable, so this run has nothing to run.
        new TaskByKind(pending, 2).run();
        assertEquals(1, ran[0]);
        assertNull(pending.currentRunnable);

        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity activity = controller.get();
        int menus = activity.menus;
        // The count is checked only after the main looper is idled.
        new TaskByKind(activity, 1).run();
        ShadowLooper.idleMainLooper();
        assertEquals(menus + 1, activity.menus);

        ComponentDialog dialog = new ComponentDialog(activity);
        dialog.show();
        new TaskByKind(dialog, 3).run();
        assertFalse(dialog.isShowing());

        // Kind 8 on a live activity gives the controller a new instance once the looper is idled.
        new TaskByKind(activity, 8).run();
        ShadowLooper.idleMainLooper();
        MenuActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        recreated.finish();
        // A finishing activity is not recreated: the controller keeps the same instance.
        new TaskByKind(recreated, 8).run();
        ShadowLooper.idleMainLooper();
        assertSame(recreated, controller.get());

        // There is no assertion: kind 9 on E1_2 only has to run without throwing.
        new TaskByKind(new E1_2(), 9).run();
    }

    @Test
    public void viewModelHolderResetsEveryLoaderThenEmptiesItsStore() {
        ViewModelHolder holder = new ViewModelHolder();
        holder.onCleared();
        assertEquals(0, holder.entries.size);

        Loader<Object> first = new Loader<>(RuntimeEnvironment.getApplication());
        Loader<Object> second = new Loader<>(RuntimeEnvironment.getApplication());
        first.startLoading();
        second.startLoading();
        // Fills the store's arrays directly so that onCleared meets two started loaders.
        holder.entries.values = new Object[]{first, second};
        holder.entries.size = 2;
        holder.onCleared();
        assertTrue(first.isReset());
        assertTrue(second.isReset());
        assertEquals(0, holder.entries.size);
        // The slots are nulled, not just the size set to zero.
        assertArrayEquals(new Object[2], holder.entries.values);
    }
}
