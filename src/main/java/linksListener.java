/*
 * Runs a links menu and a per-link edit menu, and takes the chat message that supplies a new value
 * for the link being edited. A permitted right click on a link opens the nine-slot edit menu and
 * stores the link's title and number in playerEditMode. A left click on an edit button replaces
 * the number with the field name and closes the menu. The player's next chat line is written into
 * the plugin config under that link, the config is saved, and the links menu is reopened.
 * playerEditMode is the state shared by the click and chat handlers, and editMenu is one static
 * inventory that each right click replaces.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class linksListener implements Listener
{
    /**
     * One shared edit inventory, reassigned on each right click in the links menu; createEditMenu
     * fills whichever inventory it holds at that moment.
     */
    public static Inventory editMenu;
    /**
     * Maps a player's UUID to "title:X". After a right click X is the link's number under links;
     * after an edit button click X is the field name (title, lore, color, slot, material or
     * message). Having a key here is what sends the player's chat into the edit path of
     * onPlayerChat.
     */
    public static HashMap<UUID, String> playerEditMode = new HashMap<>();
    
    /**
     * LOWEST priority runs this handler before listeners at higher priorities.
     * AsyncPlayerChatEvent can be fired off the main server thread, which is why inventory work
     * below is scheduled as a task.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void onPlayerChat(final AsyncPlayerChatEvent e)
    {
        if(playerEditMode.containsKey(e.getPlayer().getUniqueId()))
        {
            // Every message from a player in edit mode is consumed, whether or not an edit
            // follows, so typed values never reach public chat.
            e.setCancelled(true);
            
            final Player player = e.getPlayer();
            final String msg = e.getMessage();
            
            // "exit" or "cancel" in any letter case aborts without changing the config.
            if(msg.equalsIgnoreCase("exit") || msg.equalsIgnoreCase("cancel"))
            {   
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Selection canceled."));
                // A scheduled task runs on the main server thread, where inventories may be
                // opened; 10 ticks is half a second at 20 ticks per second.
                new BukkitRunnable()
                {
                    @Override
                    public void run()
                    {
                        // Rebuilds commandManager.linksMenu from the current Main.menuSlots and
                        // Main.menuTitle before createMenu fills it.
                        commandManager.linksMenu = Bukkit.createInventory(null, Integer.parseInt(Main.menuSlots), ChatColor.translateAlternateColorCodes('&', Main.menuTitle));
                        commandManager.createMenu(player);
                        player.openInventory(commandManager.linksMenu);
                        
                        // Sounds play only when enableSounds contains "true"; Sound.valueOf throws
                        // for a name that is not a Sound constant.
                        if(Main.enableSounds.contains("true"))
                        {
                            player.playSound(player.getLocation(), Sound.valueOf(Main.openSound), 1, 1);
                        }
                    }
                }.runTaskLater(Main.getInstance(), 10L);
            }
            
            else
            {
                boolean inUse = false;
                // The entry should now hold the field chosen in the edit menu, e.g. "Shop:lore"
                // gives title "Shop" and action "lore". split uses every colon, so parts[0] is
                // only the text before the first one.
                String[] parts = playerEditMode.get(player.getUniqueId()).split(":");
                final String title = parts[0];
                final String action = parts[1];
                
                // Links are read as links.1 to links.N, where N is the number of keys in the links
                // section; three keys give i = 1, 2, 3. This pass only matters for a slot edit: it
                // sets inUse when any link's slot equals the typed text, ignoring case.
                for(int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getConfigurationSection("links").getKeys(false).size() + 1; i++) 
                {   
                    if(action.contains("slot"))
                    {
                        if(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".slot").equalsIgnoreCase(msg)) 
                        {
                            inUse = true;
                            
                            // Prints the matching link number with the message, then the flag, to
                            // standard output.
                            System.out.println(i + " " + msg);
                            System.out.println(inUse);
                        }
                    }
                }
                
                // Applies the edit to each link whose title contains the stored title, so a stored
                // title that is part of several titles updates each of them.
                for(int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getConfigurationSection("links").getKeys(false).size() + 1; i++) 
                {
                    if(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title").contains(title))
                    {
                        // A failure while updating one link is printed and the loop goes on to the
                        // next link.
                        try 
                        {
                            if(action.contains("lore"))
                            {
                                // Comma-separated input becomes one lore line per piece, e.g.
                                // "&aFast,&7Cheap" gives ["&aFast", "&7Cheap"]. Pieces are not
                                // trimmed, so a space after a comma stays at the start of the next
                                // line.
                                final String[] theLore = msg.split(",");
                                List<String> newLore = new ArrayList<>();
                                
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYou set " + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".color") + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title") + " &a" + action + " to: "));
                                
                                for(int cnt = 0; cnt < theLore.length; cnt++)
                                {
                                    newLore.add(theLore[cnt]);
                                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', theLore[cnt]));
                                }
                                
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&asuccessfully!"));
                                // action is "lore" here, so the list is stored under links.i.lore.
                                Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links." + i + "." + action, newLore);
                            }
                            
                            else if(action.contains("color"))
                            {
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYou changed " + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".color") + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title") + " &a" + action + " to " + msg + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title") + " &asuccessfully!"));
                                // The colour code is stored as typed; these messages place it
                                // before the title.
                                Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links." + i + "." + action, msg);
                            }
                            
                            else if(action.contains("slot"))
                            {
                                // Three checks in order: numeric and not negative, below the
                                // configured menuSlots, then not taken by a link. With menuSlots
                                // "27", "26" passes the bound and "27" fails it, since slots count
                                // from 0.
                                if(!Main.isNumeric(msg) || Integer.parseInt(msg) < 0)
                                {
                                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot &f" + msg + "&c invalid, please try again."));
                                    // Each early return skips the removal at the end of the
                                    // handler, so the player stays in edit mode and the next chat
                                    // line is tried as the slot again.
                                    return;
                                }
                                
                                else if(Integer.parseInt(msg) >= Integer.parseInt(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("menuSlots")))
                                {
                                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot &f" + msg + "&c out of boundaries, please try again with different slot."));
                                    return;
                                }
                                
                                else
                                {
                                    // inUse covers every link, the edited one included, so typing
                                    // the slot it already has is reported as in use.
                                    if(inUse)
                                    {
                                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', "&cSlot &f" + msg + "&c in use, please try again with different slot."));
                                        return;
                                    }
                                    else
                                    {
                                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYou changed " + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".color") + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title") + " &a" + action + " to " + msg + " &asuccessfully!"));
                                        Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links." + i + "." + action, msg);
                                    }
                                }
                            }
                            
                            else
                            {
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aYou set " + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".color") + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title") + " &a" + action + " to " + Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".color") + msg + " &asuccessfully!"));
                                // Title, material, message and any other action text are stored as
                                // the raw chat text.
                                Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().set("links." + i + "." + action, msg);
                            }
                            
                            // Runs after each matched link, so several matches save the file once
                            // per link; Main.GetValuesFromConfig is called after the save and
                            // before the menu is rebuilt from Main's values.
                            Bukkit.getPluginManager().getPlugin("LinksGUI").saveConfig();
                            Main.GetValuesFromConfig();
                            
                            if(Main.enableSounds.contains("true"))
                            {   
                                player.playSound(player.getLocation(), Sound.valueOf(Main.openSound), 1, 1);
                            }
                            
                            // Reopens the rebuilt links menu one tick later on the main thread;
                            // each matched link schedules its own reopen.
                            new BukkitRunnable()
                            {
                                @Override
                                public void run()
                                {
                                    commandManager.linksMenu = Bukkit.createInventory(null, Integer.parseInt(Main.menuSlots), ChatColor.translateAlternateColorCodes('&', Main.menuTitle));
                                    commandManager.createMenu(player);
                                    player.openInventory(commandManager.linksMenu);
                                }
                            }.runTaskLater(Main.getInstance(), 1L);
                        } 
                        
                        catch(Exception e1)
                        {
                            e1.printStackTrace();
                        }
                    }
                }
            }
            
            // Reached after a cancel or after the update loop, including when no link matched, and
            // ends edit mode; only the slot-check returns above skip it.
            playerEditMode.remove(player.getUniqueId());
        }
    }
    
    /**
     * Routes clicks by the open view's title: edit-menu clicks pick a field or go Back, links-menu
     * clicks send a link's message on a left click or open its edit menu on a right click.
     */
    @EventHandler
    public void onInventoryClick(final InventoryClickEvent event)
    {   
        // enablePlugin must be exactly the text "true" for either menu to react.
        if(Main.enablePlugin.equals("true") && event.getInventory() != null)
        {
            try
            {
                // The edit menu is tested first because its title also begins with Main.menuTitle
                // (see the right-click branch), so the links-menu test below would match it as
                // well.
                if(event.getView().getTitle().contains(ChatColor.translateAlternateColorCodes('&', "&cEdit Mode")))
                {
                    final Player player = (Player) event.getWhoClicked();
                    
                    if(event.getCurrentItem() != null)
                    {
                        final ItemStack clicked = event.getCurrentItem();
                        
                        if(clicked.getItemMeta() != null && clicked.getItemMeta().getDisplayName() != null)
                        {
                            // Back needs both the red bold name and the ARROW type, so an item
                            // that only shares the name is not taken as Back.
                            if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&c&lBack")) && event.getCurrentItem().getType().equals(Material.ARROW))
                            {
                                commandManager.linksMenu = Bukkit.createInventory(null, Integer.parseInt(Main.menuSlots), ChatColor.translateAlternateColorCodes('&', Main.menuTitle));
                                commandManager.createMenu(player);
                                player.openInventory(commandManager.linksMenu);
                                // Leaving through Back drops the pending "title:number" entry so
                                // later chat is not intercepted.
                                playerEditMode.remove(player.getUniqueId());
                                
                                if(Main.enableSounds.contains("true"))
                                {
                                    player.playSound(player.getLocation(), Sound.valueOf(Main.openSound), 1, 1);
                                }
                            }
                            
                            else
                            {
                                // Only a left click chooses a field; other clicks in the edit menu
                                // are just cancelled below.
                                if(event.getClick().isLeftClick())
                                {
                                    // Here parts[1] is still the link number stored by the right
                                    // click, used next to read that link's current title.
                                    String[] parts = playerEditMode.get(player.getUniqueId()).split(":");
                                    String action = null;
                                    
                                    // Buttons are matched by colour-coded display name, so these
                                    // strings must agree with the names set in createEditMenu. A
                                    // click on anything else, such as a filler slot, leaves action
                                    // null.
                                    if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&c&lEdit Title")))
                                    {
                                        action = "title";
                                    }
                                    
                                    else if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&6&lEdit Lore")))
                                    {
                                        action = "lore";
                                    }
                                    
                                    else if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&5&lEdit Color")))
                                    {
                                        action = "color";
                                    }
                                    
                                    else if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&7&lEdit Slot")))
                                    {
                                        action = "slot";
                                    }
                                    
                                    else if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&3&lEdit Material")))
                                    {
                                        action = "material";
                                    }
                                    
                                    else if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', "&a&lEdit Message")))
                                    {
                                        action = "message";
                                    }
                                    
                                    // Replaces the entry with "title:action", e.g. "Shop:lore",
                                    // which is the form the chat handler reads.
                                    playerEditMode.put(player.getUniqueId(), Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + parts[1] + ".title") + ":" + action);
                                    parts = playerEditMode.get(player.getUniqueId()).split(":");
                                    // Capitalises the action only for the prompt, e.g. "lore"
                                    // becomes "Lore"; the stored entry keeps the lower-case name.
                                    parts[1] = parts[1].substring(0, 1).toUpperCase() + parts[1].substring(1).toLowerCase();
                                    
                                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Editing the &c" + parts[1] + " &6of " + "&f&l" + parts[0] + "&6,"));
                                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Please write in chat the new value:"));
                                    // The entry stays after the menu closes, so the next chat line
                                    // is captured as the new value.
                                    player.closeInventory();
                                }
                            }
                        }
                    }
                    
                    // Every click in the edit menu is cancelled so its items cannot be taken or
                    // moved.
                    event.setCancelled(true);
                }
                
                else if(event.getView().getTitle().contains(ChatColor.translateAlternateColorCodes('&', Main.menuTitle)))
                {
                    final Player player = (Player) event.getWhoClicked();
                    
                    if(event.getCurrentItem() != null)
                    {
                        final ItemStack clicked = event.getCurrentItem();
                        
                        if(clicked.getItemMeta() != null && clicked.getItemMeta().getDisplayName() != null)
                        {
                            // The item named after Main.exitTitle only closes the menu.
                            if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', Main.exitTitle)))
                            {
                                player.closeInventory();
                            }
                            
                            else
                            {
                                if(event.getClick().isLeftClick())
                                {
                                    // A link matches when the clicked name contains its
                                    // colour-translated title; each matching link sends its
                                    // message and sound, so overlapping titles send more than one.
                                    for(int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getConfigurationSection("links").getKeys(false).size() + 1; i++) 
                                    {
                                        if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title")))) 
                                        {   
                                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".message")));
                                            
                                            if(Main.enableSounds.contains("true"))
                                            {
                                                player.playSound(player.getLocation(), Sound.valueOf(Main.buttonSound), 1, 1);
                                            }
                                            
                                            player.closeInventory();
                                        }
                                    }
                                }
                                
                                else if(event.getClick().isRightClick() && ((player.hasPermission("linksgui.edit")) || (player.hasPermission("linksgui.*")) || (player.isOp())))
                                {   
                                    // Right-click editing needs linksgui.edit, linksgui.* or
                                    // operator status; other right clicks only get the cancel
                                    // below.
                                    for(int i = 1; i < Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getConfigurationSection("links").getKeys(false).size() + 1; i++) 
                                    {
                                        if(clicked.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title")))) 
                                        {
                                            if(Main.enableSounds.contains("true"))
                                            {
                                                player.playSound(player.getLocation(), Sound.valueOf(Main.buttonSound), 1, 1);
                                            }
                                            
                                            // The title is menuTitle, the clicked name in
                                            // brackets, then the red "Edit Mode" suffix that the
                                            // first branch of this handler looks for. The new
                                            // inventory must be assigned before createEditMenu,
                                            // which writes into editMenu.
                                            editMenu = Bukkit.createInventory(player, 9, ChatColor.translateAlternateColorCodes('&', Main.menuTitle + ": &0[" + ChatColor.translateAlternateColorCodes('&', event.getCurrentItem().getItemMeta().getDisplayName()) + "&0]&r" + " &cEdit Mode"));
                                            createEditMenu(player);
                                            player.openInventory(editMenu);
                                            
                                            // Stores "title:i", e.g. "Shop:3", which the edit-menu
                                            // click reads back as the link number.
                                            playerEditMode.put(player.getUniqueId(), Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("links." + i + ".title") + ":" + i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // All clicks in the links menu are cancelled so its items stay in place.
                    event.setCancelled(true);
                }
            }
            
            catch(Exception e)
            {
                // Any exception in either menu, including one from a bad sound name or a missing
                // config entry, ends up as this message; the stack trace is printed and the click
                // is still cancelled, so no item can be taken out.
                e.printStackTrace();
                event.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', "Sorry, edit mode aren't available on this version."));
                event.setCancelled(true);
            }
        }
    }
    
    /**
     * Fills the current editMenu, which must already be created because this method only writes
     * into it. All nine slots first get the emptyMaterial item, or are cleared when that setting
     * is missing or blank; then slots 1 to 6 get the edit buttons and slot 8 the Back arrow,
     * leaving 0 and 7 as filler. When enablePlugin is not "true" the player gets the notAvailable
     * message and the menu stays unfilled.
     */
    public static void createEditMenu(Player player)
    {
        if(Main.enablePlugin.equals("true"))
        {
            // Stays null when no emptyMaterial is configured, and setting null empties a slot.
            ItemStack empty = null;
            ItemMeta emptyMeta = null;
            
            if(Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial") != null && !Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial").isEmpty())
            {
                final String materialName = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial").toUpperCase();
                
                try
                {
                    empty = new ItemStack(Material.getMaterial(materialName));
                } 
               // older material names are looked up with the legacy prefix
               catch(Exception e)
               {
                    empty = new ItemStack(Material.getMaterial("LEGACY_" + materialName));
               }
               
                emptyMeta = empty.getItemMeta();
                // A single-space name hides the filler item's default name; it matches none of the
                // button names checked in onInventoryClick.
                emptyMeta.setDisplayName(" ");
                empty.setItemMeta(emptyMeta);
            }
            
            // Matches the nine-slot size given when editMenu is created in onInventoryClick.
            final int slots = 9;
            
            for(int i = 0; i < slots; i++)
            {
                editMenu.setItem(i, empty);
            }
            
            // Each button's colour-coded name must stay equal to the text onInventoryClick
            // searches for, or the click sets no action.
            final ItemStack editTitle = new ItemStack(Material.PAPER);
            final ItemMeta editTitleMeta = editTitle.getItemMeta();
            editTitleMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lEdit Title"));
            editTitle.setItemMeta(editTitleMeta);
            editMenu.setItem(1, editTitle);
            
            final ItemStack editLore = new ItemStack(Material.PAPER);
            final ItemMeta editLoreMeta = editLore.getItemMeta();
            editLoreMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lEdit Lore"));
            editLore.setItemMeta(editLoreMeta);
            editMenu.setItem(2, editLore);
            
            final ItemStack editColor = new ItemStack(Material.PAPER);
            final ItemMeta editColorMeta = editColor.getItemMeta();
            editColorMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5&lEdit Color"));
            editColor.setItemMeta(editColorMeta);
            editMenu.setItem(3, editColor);
            
            final ItemStack editSlot = new ItemStack(Material.PAPER);
            final ItemMeta editSlotMeta = editSlot.getItemMeta();
            editSlotMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7&lEdit Slot"));
            editSlot.setItemMeta(editSlotMeta);
            editMenu.setItem(4, editSlot);
            
            final ItemStack editMaterial = new ItemStack(Material.PAPER);
            final ItemMeta editMaterialMeta = editMaterial.getItemMeta();
            editMaterialMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lEdit Material"));
            editMaterial.setItemMeta(editMaterialMeta);
            editMenu.setItem(5, editMaterial);
            
            final ItemStack editMessage = new ItemStack(Material.PAPER);
            final ItemMeta editMessageMeta = editMessage.getItemMeta();
            editMessageMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lEdit Message"));
            editMessage.setItemMeta(editMessageMeta);
            editMenu.setItem(6, editMessage);
            
            final ItemStack back = new ItemStack(Material.ARROW);
            final ItemMeta backMeta = back.getItemMeta();
            backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&lBack"));
            back.setItemMeta(backMeta);
            
            // Slot 8 is the last of the nine slots.
            editMenu.setItem(8, back);
        }
        
        else
        {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix) + " " + ChatColor.translateAlternateColorCodes('&', Main.notAvailable));
        }
    }
}
