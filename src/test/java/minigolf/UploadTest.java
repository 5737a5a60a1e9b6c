/*
 * Starts a HighScoreServer on the upload.port system property, puts a new rank into the high-score
 * screen and drives its upload forms through the emulator's DisplayAccess. A first upload as ANN
 * with pw1 must report position 1. A second one with another password gets status 401 and the
 * Login failed form, whose yes command leads back to the upload form. The rules form then shows
 * the server's count text, and once the server is stopped an upload ends on the Error form. The
 * scores and display fields are set at the start of the test and read by all three helpers.
 */
package minigolf;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Upload after a new rank; the position, the retry question on a wrong password, the error with no server. */
public class UploadTest {
    private Object scores;
    private DisplayAccess display;

    @Test
    public void uploadShowsPositionRetryQuestionAndError() throws Exception {
        // the stand-in from stubs/, on the port of the suite's UploadURL
        Object server = Class.forName("highscore.HighScoreServer").getConstructor().newInstance();
        Suite.invoke(server, "start", Integer.getInteger("upload.port"));
        Suite.startInEnglish();
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        scores = Suite.get(Suite.canvas(), "highScoreScreen");
        Suite.invoke(Suite.game(), "loadResources"); // a round has run before a rank
        Suite.invoke(scores, "insertScore", 12, "APA");
        // setScreen 5 brings up the high-score screen, where SOFT_LEFT in upload opens the upload
        // form.
        Suite.invoke(Suite.canvas(), "setScreen", 5);
        Suite.waitFor("the high scores", () -> Suite.screen() == scores);

        Form result = upload("ANN", "pw1");
        assertEquals("Upload done", result.getTitle());
        // The server holds only this upload, so no held score is lower than ANN's best and the
        // rank is 0 + 1.
        assertEquals("1", Suite.get("PostRequest", "position"));
        assertEquals("1", ((StringItem) result.get(2)).getText());
        command("okCommand", result);

        Suite.invoke(scores, "insertScore", 11, "APA"); // another round, another new rank
        Suite.invoke(Suite.canvas(), "setScreen", 5);
        result = upload("ANN", "other");
        // ANN is already stored with pw1, so a different password makes the server answer 401
        // without storing anything.
        assertEquals(401, Suite.get("PostRequest", "responseCode"));
        assertEquals("Login failed", result.getTitle());
        Object form = Suite.get(scores, "mainForm");
        command("yesCommand", result);
        Suite.waitFor("the upload form again", () -> display.getCurrent() == form);

        command("rulesCommand", (Displayable) form);
        Form rules = (Form) Suite.get(scores, "rulesForm");
        Suite.waitFor("the rules", () -> display.getCurrent() == rules);
        // One score from one player: the refused second upload left the first upload's single
        // score as all the server holds.
        assertEquals("1 scores from 1 players; the lowest total ranks first.",
                ((StringItem) rules.get(0)).getText());
        command("backCommand", rules);
        Suite.waitFor("the upload form again", () -> display.getCurrent() == form);

        Suite.invoke(server, "stop");
        // The upload form is already current here, so the helper that presses SOFT_LEFT is
        // skipped.
        result = uploadFromForm("ANN", "pw1");
        assertEquals("no server: the error", "Error", result.getTitle());
    }

    private Form upload(String name, String password) {
        Suite.press(Suite.SOFT_LEFT);
        Object form = Suite.get(scores, "mainForm");
        Suite.waitFor("the upload form", () -> display.getCurrent() == form);
        return uploadFromForm(name, password);
    }

    /**
     * Fills in name and password, fires save on the main form and waits until the result form is
     * current and holds at least one item.
     */
    private Form uploadFromForm(String name, String password) {
        Form result = (Form) Suite.get(scores, "resultForm");
        ((TextField) Suite.get(scores, "nameField")).setString(name);
        ((TextField) Suite.get(scores, "passwordField")).setString(password);
        Object before = display.getCurrent();
        command("saveCommand", (Displayable) Suite.get(scores, "mainForm"));
        Suite.waitFor("the answer", () -> display.getCurrent() == result && result.size() > 0
                && display.getCurrent() != before);
        return result;
    }

    private void command(String name, Displayable on) {
        // Fires the high-score screen's Command held in the named field on the given displayable,
        // as a user's choice would.
        display.commandAction((Command) Suite.get(scores, name), on);
    }
}
