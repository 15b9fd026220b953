/*
 * Each test runs the game in a new JVM through the Knot main class, types a give of the stopwatch
 * and then its own commands on standard input, and checks the merged output for expected
 * substrings.
 */
package zalsalio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Plays the game through the stand-in loader's console, one test a job. */
class TemporalStopwatchTest {
	private static String play(String... commands) throws Exception {
		// Reuses this JVM's java binary and classpath; merging stderr puts any stack trace into
		// the assertion message.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
				"-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot").redirectErrorStream(true).start();
		game.getOutputStream().write(("give temporal-stopwatch-7c6bjmdx:zalsalio\n" + String.join("\n", commands)).getBytes(UTF_8));
		// Closing stdin ends the console loop, so the game exits and readAllBytes returns.
		game.getOutputStream().close();
		return new String(game.getInputStream().readAllBytes(), UTF_8);
	}

	private static String times(int time) {
		return "overworld time " + time + "\nthe_nether time " + time + "\nthe_end time " + time + "\n";
	}

	@Test
	void modLoads() throws Exception {
		String out = play();
		assertTrue(out.contains("Initializing Temporal Stopwatch Mod!") && out.contains(":zalsalio stacks to 1, in the Functional Blocks tab"), out);
	}

	@Test
	void useFreezesAndResumesEveryWorld() throws Exception {
		// Time reaches 5, stays at 5 through ten frozen ticks, then becomes 5 + 3 = 8 after
		// resuming.
		String out = play("tick 5", "use", "tick 10", "use", "tick 3");
		assertTrue(out.contains(times(5) + "[action bar] §6⏸ Time has been paused!\n[sound] block.bell.use volume 0.8 pitch 1.8\n" + times(5)
				+ "[action bar] §a▶ Time has been resumed!\n[sound] block.bell.use volume 0.8 pitch 1.2\n" + times(8)), out);
	}

	@Test
	void timeSetLeavesFrozenTime() throws Exception {
		String out = play("tick 2", "use", "time set 6000", "use", "time set 6000");
		// While frozen at 2, time set 6000 still prints 2; once resumed, it prints 6000.
		assertTrue(out.contains("1.8\n" + times(2) + "[action bar]") && out.contains("1.2\n" + times(6000)), out);
	}

	@Test
	void tooltipShowsState() throws Exception {
		// A second word makes the tooltip context advanced, which adds the Time State line.
		String out = play("tooltip", "use", "tooltip advanced");
		String lines = "§8Ticks and the time of day stand still\n§8Right-click to freeze or resume\n";
		assertTrue(out.contains("Temporal Stopwatch\n§7Stops time in every world\n§aTime is running\n" + lines + "[action bar]"), out);
		assertTrue(out.contains("§bTime is frozen\n" + lines + "Time State: §9FROZEN\n(glint)"), out);
	}
}
