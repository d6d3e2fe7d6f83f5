package CyvoRa;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/** Finds and drives the program's own components, the way a user reads and presses them. */
public final class Gui {

	private Gui() {
	}

	/** The component whose label or button text is exactly text. */
	public static Component labelled(Container c, String text) {
		for (Component x : all(c, Component.class))
			if (text.equals(x instanceof JLabel ? ((JLabel) x).getText()
					: x instanceof AbstractButton ? ((AbstractButton) x).getText() : null))
				return x;
		throw new AssertionError("no component labelled " + text);
	}

	/** The k-th component after the one labelled text, in the same parent. */
	@SuppressWarnings("unchecked")
	public static <T extends Component> T next(Container c, String text, int k) {
		Component l = labelled(c, text);
		Container p = l.getParent();
		for (int x = 0; x < p.getComponentCount(); x++)
			if (p.getComponent(x) == l)
				return (T) p.getComponent(x + k);
		throw new AssertionError();
	}

	public static <T extends Component> T next(Container c, String text) {
		return next(c, text, 1);
	}

	/** Types text into the field k places after the one labelled label. */
	public static void setText(Container c, String label, int k, String text) {
		Gui.<JTextField>next(c, label, k).setText(text);
	}

	/** Every component of that type below c, in tree order. */
	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> out = new ArrayList<>();
		for (Component x : c.getComponents()) {
			if (type.isInstance(x))
				out.add(type.cast(x));
			if (x instanceof Container)
				out.addAll(all((Container) x, type));
		}
		return out;
	}

	/** The title of an instrument panel's border. */
	public static String title(JPanel instrument) {
		return ((TitledBorder) ((CompoundBorder) instrument.getBorder()).getOutsideBorder()).getTitle();
	}

	public static void onEdt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for a showing dialog that holds a component of that type, and returns it. */
	public static <T extends Component> T inDialog(Class<T> type) {
		List<T> found = new ArrayList<>();
		waitFor("a dialog with a " + type.getSimpleName(), () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					found.addAll(all((Container) w, type));
			return !found.isEmpty();
		});
		return found.get(0);
	}

	/** Waits until no dialog is showing any more. */
	public static void noDialog() {
		waitFor("the dialog to close", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return false;
			return true;
		});
		onEdt(() -> {
		});
	}

	/** The showing frame with that title. */
	public static JFrame frame(String titleStart) {
		List<JFrame> found = new ArrayList<>();
		waitFor("the frame " + titleStart, () -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getTitle().startsWith(titleStart))
					return found.add((JFrame) f);
			return false;
		});
		return found.get(0);
	}

	/** Disposes every window, so that the next test finds only its own. */
	public static void disposeAll() {
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}
}
