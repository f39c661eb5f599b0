/*
 * Bukkit plugin that answers the ts, homepage and vote commands with colored chat messages built
 * from config values. On enable, loadconfig registers a default for each key and saves the config,
 * so the command handlers can read values a server owner has edited. Each handler reads its keys
 * with the same literal strings that loadconfig registers, then sends a body framed by identical
 * header and footer lines showing the server name.
 */
package me.DraviTec.ServerInfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerInfo extends JavaPlugin
{
    @Override
    public void onDisable()
    {
        //Do nothing
    }
    @Override
    public void onEnable()
    {
     // This runs before any command can be handled, so every key the handlers read already has a
     // default value.
     loadconfig();
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
         // getName() gives the registered command name rather than the typed label, so aliases
         // reach these branches too, and the match ignores case.
         if(cmd.getName().equalsIgnoreCase("ts")){ 
              // Any argument, for example "/ts foo", makes the handler return false, and Bukkit
              // then shows the command's usage text.
              if(args.length == 0){
                  // The key has no dot, so it is one top-level key whose name includes the slash
                  // and colon. It must match loadconfig character for character.
                  final String name = this.getConfig().getString("ServerName/ServerName:");
                  final String ts = this.getConfig().getString("TeamSpeakIP:");
                  // The header and footer are the same string, so the body sits between two
                  // matching lines.
                  sender.sendMessage(ChatColor.AQUA+"[]--------"+ChatColor.GOLD+ChatColor.BOLD+name+ChatColor.AQUA+"--------[]");
                  sender.sendMessage(ChatColor.AQUA+"TeamSpeakIP:"+ChatColor.GRAY+ts);
                  sender.sendMessage(ChatColor.AQUA+"[]--------"+ChatColor.GOLD+ChatColor.BOLD+name+ChatColor.AQUA+"--------[]");
                  return true;
              }else{
                  return false;
              }
          } else if(cmd.getName().equalsIgnoreCase("homepage")){
              if(args.length == 0){
                  final String hp = this.getConfig().getString("Homepage:");
                  final String name = this.getConfig().getString("ServerName/ServerName:");
                  sender.sendMessage(ChatColor.AQUA+"[]--------"+ChatColor.GOLD+ChatColor.BOLD+name+ChatColor.AQUA+"--------[]");
                  sender.sendMessage(ChatColor.AQUA+"Homepage:"+ChatColor.GRAY+hp);
                  sender.sendMessage(ChatColor.AQUA+"[]--------"+ChatColor.GOLD+ChatColor.BOLD+name+ChatColor.AQUA+"--------[]");
                  return true;
              }else{
                  return false;
              }
          } else if(cmd.getName().equalsIgnoreCase("vote")) {
               if(args.length == 0){
                   // Dots split the path into nested sections, so this reads the key "1:" under
                   // Vote, then Messages.
                   final String vote1 = this.getConfig().getString("Vote.Messages.1:");
                   final String vote2 = this.getConfig().getString("Vote.Messages.2:");
                   final String vote3 = this.getConfig().getString("Vote.Messages.3:");
                   final String vote4 = this.getConfig().getString("Vote.Messages.4:");
                   final String vote5 = this.getConfig().getString("Vote.Messages.5:");
                   final String vote6 = this.getConfig().getString("Vote.Messages.6:");
                   final String Link = this.getConfig().getString("Vote.Messages.Link:");
                   final String Reward = this.getConfig().getString("Vote.Messages.Reward/Belohnung:");
                   final String name = this.getConfig().getString("ServerName/ServerName:");
                   sender.sendMessage(ChatColor.AQUA+"[]--------"+ChatColor.GOLD+ChatColor.BOLD+name+ChatColor.AQUA+"--------[]");
                   // The link text is joined to the first step with no space, and the reward text
                   // is joined to the sixth step the same way.
                   sender.sendMessage(ChatColor.AQUA+"1. "+ChatColor.GRAY+ChatColor.ITALIC+vote1+ChatColor.AQUA+ChatColor.ITALIC+Link);
                   sender.sendMessage(ChatColor.AQUA+"2. "+ChatColor.GRAY+ChatColor.ITALIC+vote2);
                   sender.sendMessage(ChatColor.AQUA+"3. "+ChatColor.GRAY+ChatColor.ITALIC+vote3);
                   sender.sendMessage(ChatColor.AQUA+"4. "+ChatColor.GRAY+ChatColor.ITALIC+vote4);
                   sender.sendMessage(ChatColor.AQUA+"5. "+ChatColor.GRAY+ChatColor.ITALIC+vote5);
                   sender.sendMessage(ChatColor.AQUA+"6. "+ChatColor.GRAY+ChatColor.ITALIC+vote6+ChatColor.AQUA+ChatColor.ITALIC+Reward);
                   sender.sendMessage(ChatColor.AQUA+"[]--------"+ChatColor.GOLD+ChatColor.BOLD+name+ChatColor.AQUA+"--------[]");
                   return true;
              }else{
                  return false;
              }
          }else{
              // Command names not matched above also return false.
              return false;
          }
    }
    private void loadconfig(){
        String path1 = "ServerName/ServerName:";
        this.getConfig().addDefault(path1,"YourServer");
        String path2 = "TeamSpeakIP:";
        this.getConfig().addDefault(path2,"ts.yourserver.eu");
        String path3 = "Homepage:";
        this.getConfig().addDefault(path3,"Your Homepage");
        String path4 = "Vote.Messages.1:";
        this.getConfig().addDefault(path4,"Um zu voten klicke hier:");
        String path5 = "Vote.Messages.2:";
        this.getConfig().addDefault(path5,"Lass dein Browser die Seite öffnen");
        String path6 = "Vote.Messages.3:";
        this.getConfig().addDefault(path6,"Gib den Sicherheits code an");
        String path7 = "Vote.Messages.4:";
        this.getConfig().addDefault(path7,"Gib deinen Minecraften ein");
        String path8 = "Vote.Messages.5:";
        this.getConfig().addDefault(path8,"Klicke nun auf 'Fuer Server voten'");
        String path9 = "Vote.Messages.6:";
        this.getConfig().addDefault(path9,"Freue dich auf deine Belohnung :)'");
        String path10 = "Vote.Messages.Link:";
        this.getConfig().addDefault(path10,"Link");
        String path11 = "Vote.Messages.Reward/Belohnung:";
        this.getConfig().addDefault(path11,"Reward");
        // With copyDefaults(true), the saved file gets every default key that is not yet set.
        // Values the owner already changed are kept, because addDefault only fills the defaults
        // section.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
