/*
 * Drives the MRamadhan MIDlet inside headless MicroEmulator and reaches its current screen through
 * DisplayAccess, sending key, pointer and command events the way a user would. The static midlet
 * and screen are set once before any test, and list is captured by job1, so the later job tests
 * depend on job1 having run first. waitFor polls for the expected screen type, command finds a
 * command by label on the current screen, and page combines them to open a topic and check its
 * text. The missingResourceGivesNull name sorts after every job name, so it runs last.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Acts as the user on MRamadhan, started once in MicroEmulator without a display.
 * The methods run in name order: Selesai, which ends the MIDlet, comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MRamadhanTest {
    /**
     * Topic titles in list order; entry i must equal list item i and begin the text of page i.
     */
    private static final String[] TOPICS = {"Marhaban Ya Ramadhan", "Keutamaan Ramadhan",
        "Rukun Berpuasa", "Keutamaan Puasa", "Tingkatan Puasa", "Adab Berpuasa", "Amalan Sunnah",
        "Keutamaan Tarawih", "I'tikaf", "Doa Harian", "Mengukur Keberhasilan Puasa"};

    private static MRamadhan midlet;
    private static DisplayAccess screen;
    /**
     * Stays null until job1 stores the contents list that the later tests return to.
     */
    private static List list;

    @BeforeClass
    public static void startMIDlet() throws Exception {
        // Launches MRamadhan without a window; the running instance is then taken from the bridge
        // rather than constructed here.
        Headless.main(new String[] {"--usesystemclassloader", "MRamadhan"});
        midlet = (MRamadhan) MIDletBridge.getCurrentMIDlet();
        screen = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /**
     * Matches by isInstance, so subclasses count. It polls every 50 ms until that type is current
     * or the time runs out, then asserts; with 5 seconds that is roughly 100 polls.
     */
    private static void waitFor(Class type, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!type.isInstance(screen.getCurrent()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("expected " + type.getName() + ", got " + screen.getCurrent(), type.isInstance(screen.getCurrent()));
    }

    private static Command command(String label) {
        // Searches the current screen's commands, so the screen holding the wanted command must
        // already be shown.
        for (Enumeration e = screen.getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command command = ((CommandUI) e.nextElement()).getCommand();
            if (command.getLabel().equals(label)) {
                return command;
            }
        }
        // Thrown as AssertionError so a missing command is reported as a test failure.
        throw new AssertionError("no command " + label + " on " + screen.getCurrent());
    }

    /** Chooses, on the list, topic index with the command of that label, or with the list's select command where label is null. */
    private static String page(int index, String label, String feedback) throws InterruptedException {
        // Returns to the list first, so each call starts there whatever the previous test left on
        // screen.
        screen.setCurrent(list);
        waitFor(List.class, 5);
        list.setSelectedIndex(index, true);
        // A null label sends SELECT_COMMAND; job3 expects that path to end with different feedback
        // wording than Tampilkan.
        screen.commandAction(label == null ? List.SELECT_COMMAND : command(label), list);
        waitFor(Form.class, 5);
        Form form = (Form) screen.getCurrent();
        assertEquals("MRamadhan", form.getTitle());
        // Expects the article text in the form's second item, index 1.
        String text = ((StringItem) form.get(1)).getText();
        assertTrue(text, text.startsWith(TOPICS[index] + "\n"));
        assertTrue(text, text.endsWith("\n\n" + feedback + "\n feedback@mail.example"));
        return text;
    }

    @Test
    public void job1StartSplashClosesOnKeyTapOrItsTimer() throws Exception {
        waitFor(SplashScreen.class, 5);
        // The splash shown at launch must close on a key press.
        screen.keyPressed('5');
        waitFor(List.class, 5);
        list = (List) screen.getCurrent();
        Display display = Display.getDisplay(midlet);

        // The waitFor that follows expects a new SplashScreen to become current by itself, showing
        // list once it closes.
        new SplashScreen(display, list);
        waitFor(SplashScreen.class, 5);
        screen.pointerPressed(10, 10);
        waitFor(List.class, 5);

        long start = System.currentTimeMillis();
        new SplashScreen(display, list);
        waitFor(SplashScreen.class, 5);
        // This splash is left untouched and must close on its own within 180 s, and not before 30
        // s have passed.
        waitFor(List.class, 180);
        assertTrue("closed before the credits scrolled off", System.currentTimeMillis() - start > 30000);
    }

    @Test
    public void job2ContentsListHasTopicsIconsAndCommands() {
        assertEquals("Daftar Isi", list.getTitle());
        assertEquals(TOPICS.length, list.size());
        for (int i = 0; i < TOPICS.length; i++) {
            assertEquals(TOPICS[i], list.getString(i));
            assertNotNull(list.getImage(i));
        }
        // Selesai must be an EXIT command, while Tampilkan only has to exist.
        assertEquals(Command.EXIT, command("Selesai").getCommandType());
        command("Tampilkan");
    }

    @Test
    public void job3ReadTopicWithTampilkanOrSelect() throws Exception {
        String first = page(0, "Tampilkan", "Silahkan kirim masukan ke");
        String last = page(10, "Tampilkan", "Silahkan kirim masukan ke");
        assertTrue(!first.equals(last));
        page(4, null, "Kirim masukan ke");
    }

    @Test
    public void job4KembaliReturnsToList() throws Exception {
        page(2, "Tampilkan", "Silahkan kirim masukan ke");
        screen.commandAction(command("Kembali"), screen.getCurrent());
        waitFor(List.class, 5);
        assertEquals(list, screen.getCurrent());
    }

    @Test
    public void job5ShowAlertShowsError() throws Exception {
        // Calls showAlert directly instead of through a user action.
        midlet.showAlert("Kesalahan", "Artikel tidak dapat dibaca");
        waitFor(Alert.class, 5);
        Alert alert = (Alert) screen.getCurrent();
        assertEquals("Kesalahan", alert.getTitle());
        assertEquals("Artikel tidak dapat dibaca", alert.getString());
        assertEquals(AlertType.ERROR, alert.getType());
    }

    @Test
    public void job6SelesaiEndsMIDlet() throws Exception {
        screen.setCurrent(list);
        waitFor(List.class, 5);
        screen.commandAction(command("Selesai"), list);
        // Once Selesai is handled, the bridge no longer reports this instance as the current
        // MIDlet.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void missingResourceGivesNull() {
        assertNull(new ContentFetcher().fetchFile("puasa12.txt"));
    }
}
