/* Stand-in for a Minecraft server: loads a plug-in jar by its plugin.yml and plays one player who types the lines of standard input. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    /** Creates plugin.yml's main class with the data folder plugins/name/ and enables it. */
    public static JavaPlugin load(ClassLoader loader, File plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(plugins, (String) description.get("name"));
        plugin.dataFolder.mkdirs();
        plugin.onEnable();
        return plugin;
    }

    /** Takes the plug-in jar; a line /name args runs a command that plugin.yml declares. */
    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        JavaPlugin plugin = load(loader, new File("plugins"));
        Map<String, Map<String, Map<String, Object>>> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Player player = out::println;
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (!line.startsWith("/")) {
                continue;
            }
            String[] words = line.substring(1).split(" ");
            Map<String, Object> command = description.get("commands").get(words[0]);
            if (command == null) {
                out.println("Unknown command.");
            } else if (!plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                out.println(command.get("usage").toString().replace("<command>", words[0]));
            }
        }
        plugin.onDisable();
    }
}
