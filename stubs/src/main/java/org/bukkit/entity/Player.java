// Stand-in for the Bukkit API: a player who prints and keeps the messages received, less colours.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();
    
    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }
    
    public String getName() {
        return name;
    }
    
    public boolean isOp() {
        return op;
    }
    
    public UUID getUniqueId() {
        // As on a server in offline mode: the same name always has the same UUID.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
    
    @Override
    public void sendMessage(String message) {
        String plain = message.replaceAll("\u00a7.", "");
        messages.add(plain);
        System.out.println("[" + name + "] " + plain);
    }
    
    public List<String> getMessages() {
        return messages;
    }
}
