/*
 * Loads the plug-in's main class through a class loader over the given path, records each command
 * that plugin.yml lists under its lower-cased name, and sets the data folder before any command
 * arrives. run() reads input on a daemon thread into a queue and waits up to 50 ms for each line,
 * first catching currentTick up to the elapsed time, so ticks and commands run in turn on one
 * thread; tests call handle() and tick() directly instead. Players and bans are keyed by
 * lower-cased name, and scheduled tasks stay in a list until tick() reaches their due tick.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server, which is not rebuilt here. It loads one plug-in as a server does,
 * from the plugin.yml in its jar or classes folder, with plugins/NAME/ under the working directory
 * as its data folder, and takes typed lines until "stop" or the end of input:
 * "join NAME" brings a player online, "op NAME" makes an online player an operator,
 * "NAME: /COMMAND ARGS" is a command that player types in chat, and any other line is a command
 * typed at the console. Every message sent is printed as "[RECEIVER] TEXT".
 *
 * Start: java -jar stubs/target/server-stand-in-1.0.jar target/warn-1.0.jar
 */
public class StandInServer implements Server, BukkitScheduler {

    private static final long TICK_NANOS = 50_000_000L;

    private record Task(long tick, Runnable task) {
    }

    private final PrintStream out;
    private final JavaPlugin plugin;
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
    private final Set<String> banned = new HashSet<>();
    private final Sender console = new Sender("CONSOLE", true);
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    @SuppressWarnings("unchecked")
    public StandInServer(File pluginFile, File workDir, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(workDir, "plugins/" + name));
        Map<String, Map<String, Object>> listed = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : listed.entrySet()) {
            commands.put(command.getKey().toLowerCase(), new Command(command.getKey(), (String) command.getValue().get("usage")));
        }
        out.println("Loaded " + name + " " + description.get("version"));
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        new StandInServer(new File(args[0]), new File("."), out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Takes lines until "stop" or the end of input, ticking 20 times a second on this thread. */
    public void run(BufferedReader in) throws InterruptedException {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                // An input that fails has ended, as one that closes has.
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        long start = System.nanoTime();
        for (String line; !"stop".equals(line = lines.poll(TICK_NANOS, TimeUnit.NANOSECONDS)); ) {
            while (currentTick < (System.nanoTime() - start) / TICK_NANOS) {
                tick();
            }
            if (line != null) {
                handle(line);
            }
        }
    }

    /** Carries out one typed line other than "stop". */
    public void handle(String line) {
        String[] words = line.split(" ");
        int colon = line.indexOf(": /");
        boolean chat = colon > 0 && !line.substring(0, colon).contains(" ");
        boolean join = words.length == 2 && words[0].equals("join");
        boolean op = words.length == 2 && words[0].equals("op");
        String name = chat ? line.substring(0, colon) : words[words.length - 1];
        OnlinePlayer player = players.get(name.toLowerCase());
        if (join && banned.contains(name.toLowerCase())) {
            out.println(name + " is banned from this server");
        } else if (join) {
            players.put(name.toLowerCase(), new OnlinePlayer(name));
            out.println(name + " joined the game");
        } else if ((op || chat) && player == null) {
            out.println(name + " is not online");
        } else if (op) {
            player.operator = true;
            out.println(name + " is now an operator");
        } else if (chat) {
            dispatch(player, line.substring(colon + 3));
        } else if (!line.isBlank()) {
            dispatch(console, line);
        }
    }

    private void dispatch(CommandSender sender, String typed) {
        String[] words = typed.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage());
        }
    }

    /** Moves the server one tick on, running the tasks that are due. */
    public void tick() {
        currentTick++;
        List<Task> due = tasks.stream().filter(task -> task.tick() <= currentTick).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.task().run());
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    @Override
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    @Override
    public void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + delay, task));
    }

    private class Sender implements CommandSender {

        private final String name;
        boolean operator;

        Sender(String name, boolean operator) {
            this.name = name;
            this.operator = operator;
        }

        @Override
        public boolean hasPermission(String permission) {
            return operator;
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        @Override
        public String getName() {
            return name;
        }
    }

    private class OnlinePlayer extends Sender implements Player {

        OnlinePlayer(String name) {
            super(name, false);
        }

        @Override
        public void kickPlayer(String reason) {
            players.remove(getName().toLowerCase());
            out.println(getName() + " was kicked: " + reason);
        }

        @Override
        public void setBanned(boolean ban) {
            if (ban) {
                banned.add(getName().toLowerCase());
            } else {
                banned.remove(getName().toLowerCase());
            }
        }
    }
}
