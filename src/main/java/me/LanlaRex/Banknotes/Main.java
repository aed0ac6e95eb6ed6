/*
 * Converts an Essentials balance into paper bank notes and redeems them again. The withdraw
 * command checks an amount and builds a paper item whose lore holds "Value $<amount>" and the
 * signer. It takes the money only once the note has fit into the inventory. Right-clicking a note
 * reads the amount back from that lore, credits it and removes one note from the held stack. Both
 * paths use the Essentials instance looked up in onEnable.
 */
package me.LanlaRex.Banknotes;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	Essentials ess = null;
	public void onEnable() {
		ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
		getServer().getPluginManager().registerEvents(this, this);
	}
	public Essentials getEss() {
		return ess;
	}
	@EventHandler
	public void onPlayerClickBanknote(PlayerInteractEvent e){
		try{
			// Only right clicks redeem, whether aimed at air or at a block.
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				User p  = getEss().getUser(e.getPlayer());
				ItemStack stack = e.getItem();
				ItemMeta m = stack.getItemMeta();

				String in = ChatColor.stripColor(m.getDisplayName());
				// Colour codes are stripped, so the coloured name set in withdraw matches this
				// plain text.
				if (in.equalsIgnoreCase("Bank Note (Right Click)")) {
					 for (String s : m.getLore() ) {
			        	 s = ChatColor.stripColor(s);
			        	 if (s.startsWith("Value ")) {
			        		 // For example, lore "§cValue §f$1,500" strips to "Value $1,500". The
			        		 // second token "$1,500" loses its comma and dollar sign, giving 1500.
			        		 BigDecimal amount = new BigDecimal(Double.valueOf(s.split(" ")[1].replace(",", "").replace("$", "").trim()));
			        		 p.giveMoney(amount);
		 					// Cancelling stops the paper's normal use for this click.
		 					e.setCancelled(true);
		 					if(stack.getAmount() > 1){
		 						stack.setAmount(stack.getAmount()-1);
		 					} else {
		 						// Replacing the held slot with air removes the last note of the
		 						// stack.
		 						e.getPlayer().getInventory().setItem(e.getPlayer().getInventory().getHeldItemSlot(), new ItemStack(Material.AIR, 1));
		 					}
		 					e.getPlayer().updateInventory();
		 					e.getPlayer().sendMessage("§7You have recieved §c$"+NumberFormat.getInstance().format(amount)+"§7 from your §bbanknote!");
			        	 }
			        }
				}
			}
		}catch(Exception e1){ }
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("withdraw")) {
			Player p = (Player) sender;
			
			// Exactly one argument is the amount; any other count prints the help text.
			if (args.length < 1 || args.length > 1) {
				sender.sendMessage("§6§lDARKNOTES§8 | §7/withdraw");
				sender.sendMessage("§6Oo-----------------------oOo-----------------------oO");
				sender.sendMessage("§b//withdraw §8- §bShows this message");
				sender.sendMessage("§b/withdraw (cash) §8- §bTake out some cash");
				sender.sendMessage("§bThis Plugin was made by §c§oSampleDev");
				sender.sendMessage("§6Oo-----------------------oOo-----------------------oO");
				return true;
			} else {
			try {	
				double d = Double.parseDouble(args[0]);
				if (d <= 0) {
					p.sendMessage("§cValue must be above 0.");
					return true;
				}
				if (getEss().getUser(p).getMoney().doubleValue() < d) {
					p.sendMessage("§cNot enough money to withdraw.");
					return true;
				}
				 if(d > 1000000000) {
					p.sendMessage("§cValue must be below 1 billion.");
					return true;
					}
					
					ItemStack stack = new ItemStack(Material.PAPER, 1);
					ItemMeta meta = stack.getItemMeta();
					meta.setDisplayName("§cBank Note §7(Right Click)");
					// The lore keeps args[0] exactly as typed, and the click handler parses that
					// text back.
					meta.setLore(Arrays.asList("§cValue §f$" + args[0], "§cSigner §f" + p.getName()));
					stack.setItemMeta(meta);
					// addItem returns the items that did not fit, so an empty map means the note
					// was stored and may be paid for.
					if (p.getInventory().addItem(stack).isEmpty()) getEss().getUser(p).takeMoney(new BigDecimal(d));
					p.updateInventory();
			 
			} catch (Exception e) {
			p.sendMessage("§cAn error has occurred perhaps you didn't type a number?");
			return true;
				  }
			return true;
			}
		}
		// Returning false marks any other command as not handled here.
		return false;
	}

}
