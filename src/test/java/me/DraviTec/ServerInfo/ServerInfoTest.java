/*
 * Tests the ServerInfo plug-in through StandInServer, which reads plugin.yml from the test class
 * path, creates its main class with a data folder under a temporary plugins folder, and enables
 * it. Each test writes a config.yml before loading, so the plug-in reads it on enable. Messages
 * the plug-in sends are collected in the chat list, and tests compare that list with exact lines,
 * colour codes included.
 */
package me.DraviTec.ServerInfo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class ServerInfoTest {
    /**
     * Each command's output is expected to start and end with this line.
     */
    private static final String FRAME = "§b[]--------§6§lCraft§b--------[]";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final List<String> chat = new ArrayList<>();
    /**
     * Player's only method is sendMessage, so a method reference works as a player whose messages
     * land in chat.
     */
    private final Player player = chat::add;

    private JavaPlugin enable(String config) throws Exception {
        // The ServerInfo folder matches the name StandInServer takes from plugin.yml, and the file
        // must exist before load, because load enables the plug-in right away.
        Files.writeString(new File(plugins.newFolder("ServerInfo"), "config.yml").toPath(), config);
        return StandInServer.load(getClass().getClassLoader(), plugins.getRoot());
    }

    private List<String> run(String name) throws Exception {
        JavaPlugin plugin = enable("'ServerName/ServerName:': Craft\n'TeamSpeakIP:': ts.example.org\n'Homepage:': example.org\n"
                + "Vote:\n  Messages:\n    'Link:': vote.example.org\n    'Reward/Belohnung:': 5 Diamonds\n");
        // A true return means the command was handled, so the server would not print its usage
        // line.
        assertTrue(plugin.onCommand(chat::add, new Command(name), name, new String[0]));
        return chat;
    }

    @Test
    public void enableAddsEachMissingDefaultInItsSectionAndKeepsSetValues() throws Exception {
        // The file is read only after onDisable, so the check covers what is on disk after both
        // lifecycle calls.
        enable("'TeamSpeakIP:': ts.example.org\n").onDisable();
        Map<String, Map<String, Map<String, ?>>> config = new Yaml().load(Files.readString(plugins.getRoot().toPath().resolve("ServerInfo/config.yml")));
        // Keys such as ServerName/ServerName: hold no dot, so the stub keeps them as single
        // top-level keys, while Vote becomes a section.
        assertEquals(Set.of("ServerName/ServerName:", "TeamSpeakIP:", "Homepage:", "Vote"), config.keySet());
        assertEquals("ts.example.org", config.get("TeamSpeakIP:"));
        // Only TeamSpeakIP was set, so all eight message keys under Vote.Messages must come from
        // defaults.
        assertEquals(Set.of("1:", "2:", "3:", "4:", "5:", "6:", "Link:", "Reward/Belohnung:"), config.get("Vote").get("Messages").keySet());
        assertEquals(List.of(), chat);
    }

    @Test
    public void tsShowsTheConfiguredAddressInTheFrame() throws Exception {
        assertEquals(List.of(FRAME, "§bTeamSpeakIP:§7ts.example.org", FRAME), run("ts"));
    }

    @Test
    public void homepageShowsTheConfiguredHomepageInTheFrame() throws Exception {
        assertEquals(List.of(FRAME, "§bHomepage:§7example.org", FRAME), run("homepage"));
    }

    @Test
    public void voteShowsTheStepsWithLinkAndReward() throws Exception {
        // The configured Link is appended after step 1 and the Reward after step 6.
        assertEquals(List.of(FRAME,
                "§b1. §7§oUm zu voten klicke hier:§b§ovote.example.org",
                "§b2. §7§oLass dein Browser die Seite öffnen",
                "§b3. §7§oGib den Sicherheits code an",
                "§b4. §7§oGib deinen Minecraften ein",
                "§b5. §7§oKlicke nun auf 'Fuer Server voten'",
                "§b6. §7§oFreue dich auf deine Belohnung :)'§b§o5 Diamonds",
                FRAME), run("vote"));
    }

    @Test
    public void anyArgumentLeavesTheCommandToItsUsage() throws Exception {
        JavaPlugin plugin = enable("");
        for (String name : List.of("ts", "homepage", "vote")) {
            // False returns leave the server to print the usage line, and no chat message is
            // expected.
            assertFalse(plugin.onCommand(player, new Command(name), name, new String[] {"x"}));
        }
        assertEquals(List.of(), chat);
    }
}
