package me.alsator.plotmanager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in as the stand-in server loads it from plugin.yml, on stubs/regions.txt. */
public class PlotManagerTest {
	private Server server;

	@Before
	public void start() throws Exception {
		// A fresh server per test reloads the regions file, so members added or removed by one
		// test never leak into the next.
		server = new Server("stubs/regions.txt");
	}

	private List<String> run(String line) {
		List<String> out = new ArrayList<>();
		server.run(line, m -> out.add(m.replaceAll("\u00a7.", "")));
		return out;
	}

	private String players(String plot, boolean owners) {
		// Only world "world" is searched, and an unknown plot id gives a null region that would
		// fail here, so callers pass existing ids.
		ProtectedRegion r = PlotManager.getWorldGuard().getRegionManager(new World("world")).getRegion(plot);
		return (owners ? r.getOwners() : r.getMembers()).toPlayersString();
	}

	private void assertEachReplies(String reply, String... commands) {
		for (String c : commands) {
			// The command is the assertion message, so a failure names the command that replied
			// differently; exactly one reply line is expected.
			assertEquals(c, Arrays.asList(reply), run("alice world rplot " + c));
		}
	}

	@Test
	public void enablesOnlyWithWorldGuard() throws Exception {
		// The start server loaded WorldGuard, so nothing is disabled; new Server(null) skips
		// WorldGuard, and the plug-in is expected to disable itself during onEnable.
		assertEquals(0, server.getPluginManager().disabled.size());
		server = new Server(null);
		assertEquals(1, server.getPluginManager().disabled.size());
		assertEquals(Arrays.asList("/rplot is not run: its plug-in is disabled."), run("alice world rplot"));
	}

	@Test
	public void noArguments() {
		assertEquals(Arrays.asList("Type /rplot help for more information."), run("alice world rplot"));
	}

	@Test
	public void help() {
		// subList(3, 7) checks only the fourth to seventh reply lines, one per subcommand, leaving
		// the lines before them unchecked.
		assertEquals(Arrays.asList("/rplot add <name> <plotname> - Add a player to a plot.",
				"/rplot oadd <name> <plotname> - Add an owner to a plot.",
				"/rplot remove <name> <plotname> - Remove a player from a plot.",
				"/rplot info <plotname> - Display information about a plot."), run("alice world rplot help").subList(3, 7));
		List<String> console = new ArrayList<>();
		// A method reference serves as a CommandSender that is not a Player, and run is bypassed,
		// so the colour code stays in the expected text.
		new Command().onCommand(console::add, new org.bukkit.command.Command("rplot"), "rplot", new String[] {"help"});
		assertEquals(Arrays.asList("\u00a7bOnly players can use /rplot."), console);
	}

	@Test
	public void add() {
		assertEquals(Arrays.asList("You have added dave to this plot: plot1"), run("alice world rplot add dave plot1"));
		// The domain keeps names sorted and joins them with ", ", giving "bob, dave".
		assertEquals("bob, dave", players("plot1", false));
	}

	@Test
	public void remove() {
		assertEquals(Arrays.asList("You have removed bob from this plot: plot1"), run("alice world rplot remove bob plot1"));
		// An empty member set prints as the empty string.
		assertEquals("", players("plot1", false));
	}

	@Test
	public void oadd() {
		assertEquals(Arrays.asList("You have added erin as an owner of this plot: plot1"), run("alice world rplot oadd erin plot1"));
		// Once erin is an owner, erin's own add goes through, putting frank beside bob.
		run("erin world rplot add frank plot1");
		assertEquals("bob, frank", players("plot1", false));
	}

	@Test
	public void info() {
		assertEquals(Arrays.asList("", "~~~~ Plot Information ~~~~", "", "Plot Name: plot1", "Owners: alice", "Members: bob",
				"Location: spawn", "Dimensions: (10, 64, 10) to (19, 80, 19)"), run("alice world rplot info plot1"));
		// Index 6 is the Location line.
		assertEquals("Location: Not found.", run("alice world rplot info plot2").get(6));
	}

	@Test
	public void notOwnerIsRefused() {
		assertEachReplies("You are not an owner of this region.", "add erin plot2", "remove dave plot2", "oadd erin plot2");
		// Refused commands must leave plot2's owners and members unchanged.
		assertEquals("carol", players("plot2", true));
		assertEquals("dave", players("plot2", false));
	}

	@Test
	public void missingPlotOrOtherWorld() {
		assertEachReplies("This plot does not exist.", "add dave plot9", "remove bob plot3", "oadd dave plot9",
				"info plot3");
	}

	@Test
	public void wrongArgumentCount() {
		// One argument too few and one too many are both rejected: add, remove and oadd take
		// exactly two, info exactly one.
		assertEachReplies("Not enough arguments. Do /rplot help.", "add dave", "add dave plot1 x", "remove bob",
				"remove bob plot1 x", "oadd dave", "oadd dave plot1 x", "info", "info plot1 x");
	}
}
