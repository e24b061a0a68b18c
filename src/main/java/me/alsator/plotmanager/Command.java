/*
 * Handles the /rplot command for players. Each subcommand looks up a WorldGuard region by name in
 * the player's current world, through the region manager reached via PlotManager.getWorldGuard().
 * add, remove and oadd first require the sender to own that region, then edit its member or owner
 * set. info prints the region's owners, members, parent region and corner points, and help lists
 * the usage. Non-player senders are turned away before any lookup, and every branch returns true.
 */
package me.alsator.plotmanager;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor{
	/**
	 * Bukkit calls this for each /rplot use. It returns true on every branch, so Bukkit never
	 * prints the plugin.yml usage text.
	 */
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String arg, String[] args) {
		// The subcommands need the sender's world and an ownership check, so a console sender only
		// gets a message.
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.AQUA+"Only players can use /rplot.");
			return true;
		}
		Player p = (Player) sender;
		World w = p.getWorld();
		// An unrecognised first argument matches none of the branches below and ends silently at
		// the final return.
		if (cmd.getName().equalsIgnoreCase("rplot")){
			if (args.length==0){
				sender.sendMessage(ChatColor.DARK_AQUA+ "Type /rplot help for more information.");
				return true;
			}
			if (args[0].equalsIgnoreCase("add")) {
				// The two bounds together mean exactly three arguments: subcommand, player name,
				// plot name. For example, /rplot add bob plotA gives args[1]="bob" and
				// args[2]="plotA". Any other count gets the not-enough message.
				if (args.length>=3 && args.length <=3){
					String plot = args[2];
					if (PlotManager.getWorldGuard().getRegionManager(w).hasRegion(plot))
					{
						LocalPlayer p2 =  PlotManager.getWorldGuard().wrapPlayer(p); 
						// Only a current owner may change membership. The sender is wrapped as a
						// LocalPlayer because isOwner takes that type.
						if (PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]).isOwner(p2)){
							DefaultDomain d = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]).getMembers();
							// The name is added exactly as typed, with no check that such a player
							// exists. The domain is then stored back on the region with
							// setMembers.
							d.addPlayer(args[1]);
							ProtectedRegion r = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]);
							r.setMembers(d);
							sender.sendMessage(ChatColor.AQUA+"You have added "+args[1]+" to this plot: "+args[2]);
							return true;
						}
						else{
							sender.sendMessage(ChatColor.AQUA+"You are not an owner of this region.");
							return true;
						}
					}
					else{
						sender.sendMessage(ChatColor.AQUA+"This plot does not exist.");
						return true;
					}
				}
				else{
					sender.sendMessage(ChatColor.AQUA+ "Not enough arguments. Do /rplot help.");
					return true;
				}
			}
			else if (args[0].equalsIgnoreCase("remove")) {
				if (args.length>=3 && args.length <=3){
					String plot = args[2];
					if (PlotManager.getWorldGuard().getRegionManager(w).hasRegion(plot))
					{
						LocalPlayer p2 =  PlotManager.getWorldGuard().wrapPlayer(p);
						if (PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]).isOwner(p2))
						{
							DefaultDomain d = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]).getMembers();
							// Nothing checks that args[1] was a member, and the success message is
							// sent either way.
							d.removePlayer(args[1]);
							ProtectedRegion r = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]);
							r.setMembers(d);
							sender.sendMessage(ChatColor.AQUA+"You have removed "+args[1]+" from this plot: "+args[2]);
							return true;
						}
						else{
							sender.sendMessage(ChatColor.AQUA+"You are not an owner of this region.");
							return true;
						}
					}
					else{
						sender.sendMessage(ChatColor.AQUA+"This plot does not exist.");
						return true;
					}
				}
				else{
					sender.sendMessage(ChatColor.AQUA+ "Not enough arguments. Do /rplot help.");
					return true;
				}
			}
			else if (args[0].equalsIgnoreCase("oadd")){
				if (args.length>=3 && args.length <=3){
					String plot = args[2];
					if (PlotManager.getWorldGuard().getRegionManager(w).hasRegion(plot)){
						LocalPlayer p2 =  PlotManager.getWorldGuard().wrapPlayer(p);
						// The same owner check guards granting ownership, so a newly added owner
						// can in turn use add, remove and oadd on this plot.
						if (PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]).isOwner(p2))
						{
							DefaultDomain d = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]).getOwners();
							d.addPlayer(args[1]);
							ProtectedRegion r = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[2]);
							r.setOwners(d);
							sender.sendMessage(ChatColor.AQUA+"You have added "+args[1]+" as an owner of this plot: "+args[2]);
							return true;
						}
						else{
							sender.sendMessage(ChatColor.AQUA+"You are not an owner of this region.");
							return true;
						}
					}
					else{
						sender.sendMessage(ChatColor.AQUA+"This plot does not exist.");
						return true;
					}
				}
				else{
					sender.sendMessage(ChatColor.AQUA+ "Not enough arguments. Do /rplot help.");
					return true;
				}
			}
			else if (args[0].equalsIgnoreCase("info")){
				// info takes exactly two arguments, and the plot name is args[1].
				if (args.length>=2 && args.length <=2){
					String plot = args[1];
					if (PlotManager.getWorldGuard().getRegionManager(w).hasRegion(plot)) {
						String Location = "Not found.";
						String Owners, Members, size1, size2;
						ProtectedRegion r = PlotManager.getWorldGuard().getRegionManager(w).getRegion(args[1]);
						DefaultDomain d = r.getOwners();
						Owners = d.toPlayersString();
						d = r.getMembers();
						Members = d.toPlayersString();
						// Dimensions are shown as the region's minimum and maximum corner points,
						// using their toString form.
						size1 = r.getMinimumPoint().toString();
						size2 = r.getMaximumPoint().toString();
						// Location reports the parent region's id, so a plot with no parent shows
						// "Not found.".
						if(r.getParent()!=null){
							Location = r.getParent().getId();
						}
						sender.sendMessage("");
						sender.sendMessage(ChatColor.DARK_PURPLE+"~~~~ "+ChatColor.AQUA+"Plot Information"+ChatColor.DARK_PURPLE+" ~~~~");
						sender.sendMessage("");
						sender.sendMessage(ChatColor.AQUA+"Plot Name: "+ChatColor.YELLOW+args[1]);
						sender.sendMessage(ChatColor.AQUA+"Owners: "+ChatColor.YELLOW+Owners);
						sender.sendMessage(ChatColor.AQUA+"Members: "+ChatColor.YELLOW+Members);
						sender.sendMessage(ChatColor.AQUA+"Location: "+ChatColor.YELLOW+Location);
						sender.sendMessage(ChatColor.AQUA+"Dimensions: "+ChatColor.YELLOW+size1+" to "+size2);
						return true;
					}
					else{
						sender.sendMessage(ChatColor.AQUA+"This plot does not exist.");
						return true;
					}
				}
				else{
					sender.sendMessage(ChatColor.AQUA+ "Not enough arguments. Do /rplot help.");
					return true;
				}
				
			}
			else if (args[0].equalsIgnoreCase("help")){
				// The help text lists the four subcommands and their argument order.
				sender.sendMessage("");
				sender.sendMessage(ChatColor.DARK_PURPLE+"~~~~ "+ChatColor.AQUA+"Plot Help"+ChatColor.DARK_PURPLE+" ~~~~");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA+"/rplot add <name> <plotname> - Add a player to a plot.");
				sender.sendMessage(ChatColor.AQUA+"/rplot oadd <name> <plotname> - Add an owner to a plot.");
				sender.sendMessage(ChatColor.AQUA+"/rplot remove <name> <plotname> - Remove a player from a plot.");
				sender.sendMessage(ChatColor.AQUA+"/rplot info <plotname> - Display information about a plot.");
				return true;
			}
		}
		return true;
	}
}
