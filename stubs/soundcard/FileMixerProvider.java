// Stand-in for a sound card. This machine has none, and Java lists no mixers here. On the test
// classpath only (never on the program's own), this MixerProvider lists five mixers, so that the
// mixer index 4 that SamplePlayer takes exists as on a desktop. Each mixer hands out a
// SourceDataLine that writes every byte it is given, in order, to the raw PCM file named by the
// system property "soundcard.file" (default: soundcard.raw in the working folder). Only the
// members that SamplePlayer calls do work; any other call throws UnsupportedOperationException.
package soundcard;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

public class FileMixerProvider extends MixerProvider {

	public static final String FILE_PROPERTY = "soundcard.file";

	private static final Mixer.Info[] MIXERS = new Mixer.Info[5];
	static {
		for (int x = 0; x < MIXERS.length; x++)
			MIXERS[x] = new Mixer.Info("File mixer " + x, "stand-in", "Writes played bytes to a raw PCM file", "1.0") {};
	}

	@Override
	public Mixer.Info[] getMixerInfo() {
		return MIXERS.clone();
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		for (Mixer.Info m : MIXERS)
			if (m.equals(info))
				return (Mixer) proxy(Mixer.class, (p, method, args) -> {
					if (method.getName().equals("getLine"))
						return proxy(SourceDataLine.class, new FileLine(((DataLine.Info) args[0]).getFormats()[0]));
					throw new UnsupportedOperationException(method.getName());
				});
		throw new IllegalArgumentException("No such mixer: " + info);
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(FileMixerProvider.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	// The line: open starts a new file, write appends to it, drain flushes it, close closes it.
	private static class FileLine implements InvocationHandler {
		private final AudioFormat format;
		private FileOutputStream out;
		private boolean running;

		FileLine(AudioFormat format) {
			this.format = format;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
			switch (method.getName()) {
			case "getBufferSize": // half a second of the line's format
				return (int) (format.getFrameRate() * format.getFrameSize() / 2);
			case "open":
				out = new FileOutputStream(System.getProperty(FILE_PROPERTY, "soundcard.raw"));
				return null;
			case "isRunning":
				return running;
			case "start":
				running = true;
				return null;
			case "write":
				out.write((byte[]) args[0], (Integer) args[1], (Integer) args[2]);
				return args[2];
			case "drain":
				out.flush();
				return null;
			case "close":
				out.close();
				return null;
			default:
				throw new UnsupportedOperationException(method.getName());
			}
		}
	}
}
