// Part of the app server's stand-in (stubs/server): the in-room games. RoomHub hands it the game frames of the room
// WebSocket (super*, lucky*, fried*, wheel*, fruit*) and Api its game paths (api/super777/*, api/sweetdraw/*,
// api/luckyDraw/*, api/fruitSlot/*, api/fruitMachine/*). Bets take the player's coins in the Store, results are
// drawn here with java.util.Random and the winnings are paid into the Store.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;

import standin.server.Store.Room;
import standin.server.Store.User;

import static standin.server.Store.num;
import static standin.server.Store.o;
import static standin.server.Store.str;

public class Games {
    private static final Map<Store, Games> ALL = new HashMap<>();

    /** Lowest ticket of a Super 777 or lucky-pan round. */
    static final int MIN_TICKET = 100;
    /** Players a Super 777 round takes; a lucky-pan round spins once this many have joined. */
    static final int SUPER_MAX = 8, LUCKY_MAX = 2;
    /** Super 777 milestones: wins (or losses) reached → coins the milestone pays. */
    static final int[] MILESTONES = {1, 3, 5};

    final Random random = new Random();
    private final Store store;
    /** The seed the state below belongs to; a re-seeded store starts the games afresh. */
    private JsonObject seed;
    /** "super:roomid" / "lucky:roomid" → the room's current round. */
    public final Map<String, Round> rounds = new HashMap<>();
    /** Super 777 tallies per user. */
    final Map<Long, Tally> tallies = new HashMap<>();
    private int nextRound = 1;

    /** One pooled round of Super 777 or the lucky pan. */
    public static class Round {
        public String itemid;
        public long creator;
        public int price;
        public int status;
        public final Map<Long, int[]> players = new LinkedHashMap<>();
        public long winner;
        public long pot;
    }

    /** A player's Super 777 record: wins, losses, today's winnings and the milestones claimed. */
    static class Tally {
        int wins, losses;
        long todayWin;
        boolean todayClaimed;
        final List<String> claimed = new ArrayList<>();
    }

    private Games(Store store) {
        this.store = store;
    }

    /** The games of this store, started afresh when the store was re-seeded. */
    public static synchronized Games of(Store store) {
        Games g = ALL.computeIfAbsent(store, Games::new);
        if (g.seed != store.seed) {
            g.seed = store.seed;
            g.rounds.clear();
            g.tallies.clear();
            g.sweetEnergy.clear();
            g.sweetRecords.clear();
            g.sweetWon.clear();
            g.drawWon.clear();
            g.drawHistory.clear();
            g.drawRecords.clear();
            g.slotWins.clear();
            for (FruitRound f : g.fruitRounds.values()) if (f.task != null) f.task.cancel();
            g.fruitRounds.clear();
            g.fruitRecords.clear();
            g.fruitWon.clear();
            for (FruitRound f : g.wheelRounds.values()) if (f.task != null) f.task.cancel();
            g.wheelRounds.clear();
            g.wheelWon.clear();
            g.wheelRecords.clear();
            for (FruitRound f : g.friedRounds.values()) if (f.task != null) f.task.cancel();
            g.friedRounds.clear();
            g.friedWon.clear();
        }
        return g;
    }

    /**
     * The room menu's game entries (RoomMenuBean: party games ctype 1, hot games ctype 2; local links, with the game a
     * link names in its p1 and, for an H5 game, the page's colour in p2).
     */
    static JsonArray menus() {
        JsonArray a = new JsonArray();
        String[][] games = {{"superInt", "Super 777", "1"}, {"luckyInt", "Lucky pan", "1"}, {"sweetplate", "Sweet plate", "1"},
                {"luckyDraw", "Lucky draw", "2"}, {"fruitSlot", "Fruit slot", "2"}, {"fruitMachine", "Fruit machine", "2"},
                {"ferrisWheel", "Ferris wheel", "2"}, {"goldenFlower", "Golden flower", "2"},
                {"pkSquare", "PK square", "1"}, {"guessing", "Gift duel", "1"},
                {"racing", "Car racing", "2"}, {"dragonTiger", "Dragon tiger", "2"},
                {"veRoomH5Game", "Ludo", "2", Store.BASE_URL + "h5/game/ludo", "#223344"},
                {"joyPlayGame", "JoyPlay games", "2", "0"},
                {"baiShunGame", "Ludo (BaiShun)", "2", Api.PACKAGED_GAMES[0]},
                {"garroLinGame", "Domino (GarroLin)", "2", Api.PACKAGED_GAMES[1]}};
        for (String[] g : games) {
            JsonObject link = o("type", 2, "tg", g[0]);
            if (g.length > 3) link.add("pm", o("p1", g[3], "p2", g.length > 4 ? g[4] : "", "p3", ""));
            a.add(o("ctype", Integer.parseInt(g[2]), "tle", g[1], "ico", Store.BASE_URL + "res/game_" + g[0] + ".png",
                    "link", link));
        }
        return a;
    }

    // ================================================================ room socket

    interface Out {
        /** Sends a frame to one connection. */
        void to(WebSocket conn, String type, JsonObject data, int code, String msg);

        /** Sends a frame, built for each viewer, to every connection in the room. */
        void room(Room r, String type, java.util.function.Function<Long, JsonObject> data);
    }

    /** Answers a game frame; false when the type is no game's. */
    boolean frame(Out out, WebSocket conn, User u, Room r, String type, JsonObject d) {
        if (type.startsWith("super")) {
            pooled(out, conn, u, r, "super", type.substring(5), d);
            return true;
        }
        if (type.startsWith("lucky")) {
            pooled(out, conn, u, r, "lucky", type.substring(5), d);
            return true;
        }
        if (type.startsWith("fruit")) {
            fruit(out, conn, u, r, type.substring(5), d);
            return true;
        }
        if (type.startsWith("fried")) {
            fried(out, conn, u, r, type.substring(5), d);
            return true;
        }
        if (type.startsWith("wheel")) {
            wheel(out, conn, u, r, type.substring(5), d);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- networked fruit machine

    /** Fruit machine: the times each fruit (1..8) pays, the bet amounts and the seconds a betting round lasts. */
    static final int[] FRUIT_TIMES = {5, 5, 10, 10, 15, 20, 25, 40};
    static final int[] FRUIT_PRICES = {10, 100, 500, 1000};
    static final int FRUIT_SECONDS = 30;
    /** Seconds a drawn result shows before the next round is offered to the room. */
    static final int SHOW_SECONDS = 5;

    /** A room's fruit-machine round: bets per user and fruit, the end of betting, and the fruits drawn so far. */
    public static class FruitRound {
        public final Map<Long, int[]> bets = new LinkedHashMap<>();
        public long ends;
        public final List<Integer> history = new ArrayList<>();
        public int round = 1;
        Out out;
        java.util.TimerTask task;
    }

    public final Map<String, FruitRound> fruitRounds = new HashMap<>();
    /** Each user's fruit-machine records (NetFruitRecordBean), newest first, and winnings. */
    final Map<Long, List<JsonObject>> fruitRecords = new HashMap<>();
    final Map<Long, Long> fruitWon = new HashMap<>();
    private final java.util.Timer timer = new java.util.Timer("fruit machine", true);

    /** The room's betting round in {@code rounds}, started (with its timer to {@code draw}) when none runs. */
    private FruitRound round(Map<String, FruitRound> rounds, Out out, Room r, java.util.function.Consumer<String> draw) {
        FruitRound f = rounds.computeIfAbsent(r.roomid, k -> new FruitRound());
        f.out = out;
        if (f.task == null) {
            f.ends = System.currentTimeMillis() + FRUIT_SECONDS * 1000L;
            f.task = new java.util.TimerTask() {
                @Override
                public void run() {
                    synchronized (store) {
                        draw.accept(r.roomid);
                    }
                }
            };
            timer.schedule(f.task, FRUIT_SECONDS * 1000L);
        }
        return f;
    }

    /** The room's round, its timer stopped, for drawing; null when the room or its round is gone. */
    private FruitRound ending(Map<String, FruitRound> rounds, String roomid) {
        FruitRound f = rounds.get(roomid);
        if (f == null || !store.rooms.containsKey(roomid)) return null;
        if (f.task != null) f.task.cancel();
        f.task = null;
        return f;
    }

    /**
     * Keeps the drawn result in the history (the last ten), clears the bets and starts the next round; once the result
     * has been shown, the room is told ({@code refresh}) to ask for the new round.
     */
    private void nextRound(Map<String, FruitRound> rounds, FruitRound f, Room r, int drawn, String refresh,
                           java.util.function.Consumer<String> draw) {
        f.history.add(0, drawn);
        while (f.history.size() > 10) f.history.remove(f.history.size() - 1);
        f.bets.clear();
        f.round++;
        round(rounds, f.out, r, draw);
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                synchronized (store) {
                    if (rounds.get(r.roomid) == f && store.rooms.containsKey(r.roomid)) f.out.room(r, refresh, viewer -> new JsonObject());
                }
            }
        }, SHOW_SECONDS * 1000L);
    }

    /**
     * Takes a bet of {@code value} on pick (1..picks) from the user, at most {@code maxPicks} different picks a round;
     * false (with the refusal sent as {@code reply}) when it can't be taken.
     */
    private boolean stake(Out out, WebSocket conn, String reply, FruitRound f, User u, int pick, int picks, int maxPicks, int value) {
        int[] mine = f.bets.get(u.userid);
        int staked = 0;
        if (mine != null) for (int x : mine) if (x > 0) staked++;
        if (pick < 1 || pick > picks || java.util.Arrays.stream(FRUIT_PRICES).noneMatch(p -> p == value)) {
            out.to(conn, reply, null, Api.FAIL, "Unknown bet");
            return false;
        }
        if (staked >= maxPicks && mine[pick - 1] == 0) {
            out.to(conn, reply, null, Api.FAIL, "At most " + maxPicks + " fruits a round");
            return false;
        }
        if (u.coins < value) {
            out.to(conn, reply, null, Api.NO_COINS, "Not enough coins");
            return false;
        }
        u.coins -= value;
        f.bets.computeIfAbsent(u.userid, k -> new int[picks])[pick - 1] += value;
        return true;
    }

    /** Users with winnings, most first. */
    private static List<Map.Entry<Long, Long>> byWinnings(Map<Long, Long> won) {
        List<Map.Entry<Long, Long>> all = new ArrayList<>(won.entrySet());
        all.removeIf(e -> e.getValue() <= 0);
        all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return all;
    }

    /** The winners' rows (userInfo, reward), most first. */
    private JsonArray winners(Map<Long, Long> won) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> e : byWinnings(won)) list.add(o("userInfo", store.userInfo(e.getKey()), "reward", String.valueOf(e.getValue())));
        return list;
    }

    /** FruitRetBean of the round for one viewer: betting (status 0), the seconds left and each fruit's bets. */
    private JsonObject fruitData(FruitRound f, long viewer, int status, int fruit) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 8; i++) {
            long total = 0;
            JsonArray users = new JsonArray();
            for (Map.Entry<Long, int[]> b : f.bets.entrySet()) {
                if (b.getValue()[i - 1] > 0) {
                    total += b.getValue()[i - 1];
                    users.add(store.users.get(b.getKey()).avatar);
                }
            }
            int[] mine = f.bets.get(viewer);
            list.add(o("fruit", i, "times", String.valueOf(FRUIT_TIMES[i - 1]), "total", String.valueOf(total), "user", users,
                    "value", mine == null ? 0 : mine[i - 1]));
        }
        User u = store.users.get(viewer);
        return o("balance", String.valueOf(u == null ? 0 : u.coins), "otime",
                Math.max(0, (f.ends - System.currentTimeMillis()) / 1000), "fruit", fruit, "status", status, "list", list);
    }

    private JsonObject fruitInit(FruitRound f, User u) {
        JsonArray history = new JsonArray();
        for (int h : f.history) history.add(h);
        JsonArray prices = new JsonArray();
        for (int p : FRUIT_PRICES) prices.add(p);
        return o("tle", "Fruit machine", "balance", String.valueOf(u.coins), "profit",
                String.valueOf(fruitWon.getOrDefault(u.userid, 0L)), "history", history, "index", 0, "prices", prices,
                "data", fruitData(f, u.userid, 0, 0));
    }

    private void fruit(Out out, WebSocket conn, User u, Room r, String action, JsonObject d) {
        FruitRound f = round(fruitRounds, out, r, this::drawFruit);
        switch (action) {
            case "Init":
                out.to(conn, "fruitInit", fruitInit(f, u), 0, "");
                break;
            case "List":
                out.to(conn, "fruitList", o("data", fruitData(f, u.userid, 0, 0)), 0, "");
                break;
            case "Join": {
                if (!stake(out, conn, "fruitJoin", f, u, num(d, "fruit", 0), 8, 8, num(d, "value", 0))) break;
                out.to(conn, "fruitList", o("data", fruitData(f, u.userid, 0, 0)), 0, "");
                out.room(r, "fruitAlter", viewer -> new JsonObject());
                break;
            }
            default:
                // fruitH (keep-alive) and fruitLeave need no answer.
                break;
        }
    }

    /** Ends the room's betting round (its timer does this): draws a fruit, pays the bets on it, starts a new round. */
    public void drawFruit(String roomid) {
        FruitRound f = ending(fruitRounds, roomid);
        if (f == null) return;
        Room r = store.rooms.get(roomid);
        int fruit = 1 + random.nextInt(8);
        Map<Long, Long> wins = payBets(f, fruit, FRUIT_TIMES, fruitWon);
        for (Map.Entry<Long, int[]> b : f.bets.entrySet()) {
            long win = wins.get(b.getKey());
            JsonArray mine = new JsonArray();
            for (int i = 1; i <= 8; i++) {
                if (b.getValue()[i - 1] > 0) mine.add(o("fruit", i, "value", String.valueOf(b.getValue()[i - 1]), "type", 0,
                        "reward", i == fruit ? "1" : "0", "car", 0));
            }
            fruitRecords.computeIfAbsent(b.getKey(), k -> new ArrayList<>()).add(0, o("reward", win, "fruit", fruit,
                    "round", String.valueOf(f.round), "time", String.valueOf(System.currentTimeMillis() / 1000),
                    "value", String.valueOf(fruit), "mine", mine));
        }
        JsonArray winners = winners(wins);
        FruitRound done = f;
        f.out.room(r, "fruitList", viewer -> o("data", fruitData(done, viewer, 1, fruit)));
        f.out.room(r, "fruitReward", viewer -> o("tle", "Round " + done.round, "fruit", fruit,
                "reward", String.valueOf(wins.getOrDefault(viewer, 0L)), "list", winners));
        nextRound(fruitRounds, f, r, fruit, "fruitRefresh", this::drawFruit);
    }

    /** Pays each player of the round the stake on the drawn fruit times its rate, adding it to the winnings; the wins. */
    private Map<Long, Long> payBets(FruitRound f, int fruit, int[] times, Map<Long, Long> won) {
        Map<Long, Long> wins = new LinkedHashMap<>();
        for (Map.Entry<Long, int[]> b : f.bets.entrySet()) {
            User u = store.users.get(b.getKey());
            long win = (long) b.getValue()[fruit - 1] * times[fruit - 1];
            u.coins += win;
            wins.put(u.userid, win);
            won.merge(u.userid, win, Long::sum);
        }
        return wins;
    }

    // ---------------------------------------------------------------- Ferris wheel

    /** Ferris wheel: the times each fruit (1..8) pays; the fruits a player may stake on in one round. */
    static final int[] WHEEL_TIMES = {5, 5, 5, 5, 10, 15, 25, 45};
    static final int WHEEL_MAXIMUM = 4;

    public final Map<String, FruitRound> wheelRounds = new HashMap<>();
    /** Ferris-wheel winnings per user (the rank) and each user's records, newest first. */
    public final Map<Long, Long> wheelWon = new HashMap<>();
    final Map<Long, List<JsonObject>> wheelRecords = new HashMap<>();

    /**
     * WheelInitBean of the round for one viewer: an entry per fruit, which the dialog binds to its wheels, then the two
     * entries it shows in the wheel's centre (type 1 and 2), which are not bet on.
     */
    private JsonObject wheelData(FruitRound f, long viewer, int status, int fruit) {
        JsonArray list = new JsonArray();
        int[] mine = f.bets.get(viewer);
        for (int i = 1; i <= WHEEL_TIMES.length; i++) {
            list.add(o("ctype", 0, "fruit", i, "times", "x" + WHEEL_TIMES[i - 1], "type", 0,
                    "value", mine == null ? 0 : mine[i - 1]));
        }
        for (int big = 1; big <= 2; big++) {
            list.add(o("ctype", 0, "fruit", WHEEL_TIMES.length + big, "times", "", "type", big, "value", 0));
        }
        JsonArray history = new JsonArray();
        for (int h : f.history) history.add(h);
        // The hot fruits are those that pay the most.
        JsonArray hot = new JsonArray();
        int top = java.util.Arrays.stream(WHEEL_TIMES).max().getAsInt();
        for (int i = 1; i <= WHEEL_TIMES.length; i++) if (WHEEL_TIMES[i - 1] == top) hot.add(i);
        JsonArray prices = new JsonArray();
        for (int p : FRUIT_PRICES) prices.add(p);
        User u = store.users.get(viewer);
        return o("maximum", WHEEL_MAXIMUM, "status", status, "round", String.valueOf(f.round), "profit",
                String.valueOf(wheelWon.getOrDefault(viewer, 0L)), "list", list, "fruit", fruit, "history", history,
                "balance", String.valueOf(u == null ? 0 : u.coins), "hot", hot,
                "otime", status == 0 ? Math.max(0, (int) ((f.ends - System.currentTimeMillis()) / 1000)) : SHOW_SECONDS,
                "prices", prices, "index", 0);
    }

    private void wheel(Out out, WebSocket conn, User u, Room r, String action, JsonObject d) {
        FruitRound f = round(wheelRounds, out, r, this::drawWheel);
        switch (action) {
            case "Init":
            case "List":
                out.to(conn, "wheel" + action, wheelData(f, u.userid, 0, 0), 0, "");
                break;
            case "Join": {
                if (!stake(out, conn, "wheelJoin", f, u, num(d, "fruit", 0), WHEEL_TIMES.length, WHEEL_MAXIMUM, num(d, "value", 0))) break;
                out.room(r, "wheelAlter", viewer -> wheelData(f, viewer, 0, 0));
                break;
            }
            default:
                // wheelLeave needs no answer.
                break;
        }
    }

    /** Ends the room's Ferris-wheel betting (its timer does this): the wheel turns to a fruit, the bets on it are paid. */
    public void drawWheel(String roomid) {
        FruitRound f = ending(wheelRounds, roomid);
        if (f == null) return;
        Room r = store.rooms.get(roomid);
        // Only the fruits on the wheels are drawn: they are what can be bet on.
        int fruit = 1 + random.nextInt(WHEEL_TIMES.length);
        Map<Long, Long> wins = payBets(f, fruit, WHEEL_TIMES, wheelWon);
        for (Map.Entry<Long, int[]> b : f.bets.entrySet()) {
            long win = wins.get(b.getKey());
            long bet = 0;
            JsonArray mine = new JsonArray();
            for (int i = 1; i <= WHEEL_TIMES.length; i++) {
                bet += b.getValue()[i - 1];
                if (b.getValue()[i - 1] > 0) mine.add(o("fruit", i, "value", String.valueOf(b.getValue()[i - 1])));
            }
            wheelRecords.computeIfAbsent(b.getKey(), k -> new ArrayList<>()).add(0, o("round", String.valueOf(f.round),
                    "fruit", fruit, "value", String.valueOf(bet), "reward", String.valueOf(win),
                    "time", String.valueOf(System.currentTimeMillis() / 1000), "mine", mine));
        }
        JsonArray winners = winners(wins);
        FruitRound done = f;
        String round = String.valueOf(f.round);
        f.out.room(r, "wheelList", viewer -> wheelData(done, viewer, 1, fruit));
        f.out.room(r, "wheelReward", viewer -> o("fruit", fruit, "otime", SHOW_SECONDS, "reward", wins.getOrDefault(viewer, 0L),
                "round", round, "winList", winners));
        nextRound(wheelRounds, f, r, fruit, "wheelRefresh", this::drawWheel);
    }

    // ---------------------------------------------------------------- golden flower (three-card poker)

    /** Golden flower: a bet on the best of the three hands pays this many times the stake. */
    static final int FRIED_TIMES = 3;

    public final Map<String, FruitRound> friedRounds = new HashMap<>();
    /** Golden-flower winnings per user (today's rank). */
    public final Map<Long, Long> friedWon = new HashMap<>();

    /** FriedInitBean for one viewer; hands face down while betting, else the dealt cards and the winning hand. */
    private JsonObject friedData(FruitRound f, long viewer, int status, int winner, int[][] hands, boolean withBalance) {
        JsonArray brand = new JsonArray();
        JsonArray list = new JsonArray();
        int[] mine = f.bets.get(viewer);
        for (int h = 1; h <= 3; h++) {
            JsonArray deck = new JsonArray();
            for (int c = 0; c < 3; c++) {
                deck.add(hands == null ? o("number", 0, "color", 0, "type", 0)
                        : o("number", hands[h - 1][c] % 13 + 1, "color", hands[h - 1][c] / 13 + 1, "type", 0));
            }
            brand.add(o("bet", h, "deck", deck, "judge", hands == null ? "" : h == winner ? "Win" : "Lose"));
            int total = 0;
            JsonArray stake = new JsonArray();
            for (int[] b : f.bets.values()) {
                if (b[h - 1] > 0) {
                    total += b[h - 1];
                    stake.add(b[h - 1]);
                }
            }
            list.add(o("bet", h, "stake", stake, "times", FRIED_TIMES, "total", total, "value", mine == null ? 0 : mine[h - 1]));
        }
        JsonArray history = new JsonArray();
        for (int x : f.history) history.add(String.valueOf(x));
        JsonArray prices = new JsonArray();
        for (int p : FRUIT_PRICES) prices.add(p);
        User u = store.users.get(viewer);
        JsonObject o = o("animate", hands == null ? 0 : 1, "bet", winner, "otime",
                status == 0 ? Math.max(0, (f.ends - System.currentTimeMillis()) / 1000) : SHOW_SECONDS, "status", status, "index", 0,
                "brand", brand, "list", list, "history", history, "prices", prices, "rule", new JsonArray());
        if (withBalance) o.addProperty("balance", String.valueOf(u == null ? 0 : u.coins));
        return o;
    }

    private void fried(Out out, WebSocket conn, User u, Room r, String action, JsonObject d) {
        FruitRound f = round(friedRounds, out, r, this::drawFried);
        switch (action) {
            case "Init":
            case "List":
                out.to(conn, "fried" + action, friedData(f, u.userid, 0, 0, null, true), 0, "");
                break;
            case "Join": {
                if (!stake(out, conn, "friedJoin", f, u, num(d, "bet", 0), 3, 3, num(d, "value", 0))) break;
                // The better sees the balance (its own bet); the others only the stakes.
                out.room(r, "friedJoin", viewer -> friedData(f, viewer, 0, 0, null, viewer == u.userid));
                break;
            }
            default:
                // friedLeave needs no answer.
                break;
        }
    }

    /** Score of a three-card hand: three of a kind, then a pair, then the highest cards (ace high). */
    private static int handScore(int[] cards) {
        int[] v = new int[3];
        for (int i = 0; i < 3; i++) v[i] = cards[i] % 13 == 0 ? 14 : cards[i] % 13 + 1;
        java.util.Arrays.sort(v);
        int kind = v[0] == v[2] ? 2 : (v[0] == v[1] || v[1] == v[2]) ? 1 : 0;
        return kind * 10000 + v[2] * 225 + v[1] * 15 + v[0];
    }

    /** Ends the room's golden-flower betting (its timer does this): deals three hands, pays the bets on the best. */
    public void drawFried(String roomid) {
        FruitRound f = ending(friedRounds, roomid);
        if (f == null) return;
        Room r = store.rooms.get(roomid);
        List<Integer> pack = new ArrayList<>();
        for (int i = 0; i < 52; i++) pack.add(i);
        java.util.Collections.shuffle(pack, random);
        int[][] hands = new int[3][3];
        int winner = 1;
        for (int h = 0; h < 3; h++) {
            for (int c = 0; c < 3; c++) hands[h][c] = pack.get(h * 3 + c);
            if (handScore(hands[h]) > handScore(hands[winner - 1])) winner = h + 1;
        }
        for (Map.Entry<Long, int[]> b : f.bets.entrySet()) {
            long win = (long) b.getValue()[winner - 1] * FRIED_TIMES;
            store.users.get(b.getKey()).coins += win;
            friedWon.merge(b.getKey(), win, Long::sum);
        }
        FruitRound done = f;
        int won = winner;
        f.out.room(r, "friedList", viewer -> friedData(done, viewer, 1, won, hands, true));
        nextRound(friedRounds, f, r, winner, "friedRefresh", this::drawFried);
    }

    /** Golden-flower winners by coins won (UserBean rows of the api/app/page module goldenFlower). */
    List<JsonObject> friedRank() {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : byWinnings(friedWon)) {
            rows.add(o("userInfo", store.userInfo(e.getKey()), "reward", String.valueOf(e.getValue()),
                    "value", String.valueOf(e.getValue())));
        }
        return rows;
    }

    /** The Ferris-wheel rank (api/board/list position 9): winners by coins won. */
    List<JsonObject> wheelRank() {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : byWinnings(wheelWon)) {
            rows.add(o("id", String.valueOf(e.getKey()), "userInfo", store.userInfo(e.getKey()), "value", String.valueOf(e.getValue())));
        }
        return rows;
    }

    void fruitHttp(BiConsumer<String, Api.Handler> on) {
        on.accept("api/fruitMachine/record", (req, me) -> Store.page(
                fruitRecords.getOrDefault(me.userid, new ArrayList<>()), req.integer("page", 1), false));
        on.accept("api/fruitMachine/board", (req, me) -> o("list", winners(fruitWon)));
    }

    private void pooled(Out out, WebSocket conn, User u, Room r, String game, String action, JsonObject d) {
        String key = game + ":" + r.roomid;
        Round round = rounds.get(key);
        boolean lucky = game.equals("lucky");
        switch (action) {
            case "Init":
            case "List":
                if (lucky && action.equals("Init") && round != null && round.status >= 4) {
                    rounds.remove(key);
                    round = null;
                }
                out.to(conn, game + action, pooledBean(game, round, u.userid), 0, "");
                break;
            case "Start": {
                if (round != null && round.status < (lucky ? 4 : 3)) {
                    out.to(conn, game + action, null, Api.FAIL, "A round is already open");
                    break;
                }
                int price = (int) Store.parseLong(str(d, "value", ""));
                if (price <= 0 && round != null) price = round.price;
                if (price < MIN_TICKET) {
                    out.to(conn, game + action, null, Api.FAIL, "The ticket is at least " + MIN_TICKET + " coins");
                    break;
                }
                if (u.coins < price) {
                    out.to(conn, game + action, null, Api.NO_COINS, "Not enough coins");
                    break;
                }
                round = new Round();
                round.itemid = game + (nextRound++);
                round.creator = u.userid;
                round.price = price;
                round.status = 1;
                rounds.put(key, round);
                pay(u, round);
                out.to(conn, game + "List", pooledBean(game, round, u.userid), 0, "");
                out.room(r, "play", viewer -> o(lucky ? "lucky" : "super777", 1));
                out.room(r, game + "Alter", viewer -> new JsonObject());
                break;
            }
            case "Join": {
                if (round == null || !round.itemid.equals(str(d, "itemid", "")) || round.status >= 3) {
                    out.to(conn, game + action, null, Api.FAIL, "This round is over");
                    break;
                }
                if (round.players.containsKey(u.userid)) break;
                if (round.players.size() >= (lucky ? LUCKY_MAX : SUPER_MAX)) {
                    out.to(conn, game + action, null, Api.FAIL, "This round is full");
                    break;
                }
                if (u.coins < round.price) {
                    out.to(conn, game + action, null, Api.NO_COINS, "Not enough coins");
                    break;
                }
                pay(u, round);
                if (lucky && round.players.size() >= LUCKY_MAX) round.status = 3;
                out.to(conn, game + "List", pooledBean(game, round, u.userid), 0, "");
                out.room(r, game + "Alter", viewer -> new JsonObject());
                break;
            }
            case "Finish": {
                if (round == null || !round.itemid.equals(str(d, "itemid", ""))) break;
                if (lucky ? round.status != 3 : round.status >= 3) break;
                if (!lucky && round.creator != u.userid) {
                    out.to(conn, game + action, null, Api.FAIL, "Only the one who opened the round can end it");
                    break;
                }
                draw(round, lucky);
                Round done = round;
                User winner = store.users.get(done.winner);
                JsonObject win = pooledBean(game, done, 0);
                win.add("userInfo", store.userInfo(winner));
                win.addProperty("win", "+" + done.pot);
                out.room(r, game + "Win", viewer -> win);
                out.room(r, game + "Alter", viewer -> new JsonObject());
                break;
            }
            default:
                // superLeave / luckyLeave and the rest need no answer.
                break;
        }
    }

    /** 1 while the room has a round of the game (its icon shows in the room), else 0. */
    int open(String game, Room r) {
        return rounds.containsKey(game + ":" + r.roomid) ? 1 : 0;
    }

    private void pay(User u, Round round) {
        u.coins -= round.price;
        round.pot += round.price;
        round.players.put(u.userid, null);
    }

    /**
     * Ends a round: a lucky-pan round picks one player at random; in Super 777 each player draws three digits and
     * the highest number of sevens (then the highest sum) takes the pot.
     */
    private void draw(Round round, boolean lucky) {
        List<Long> ids = new ArrayList<>(round.players.keySet());
        long best = ids.get(0);
        if (lucky) {
            best = ids.get(random.nextInt(ids.size()));
        } else {
            int bestScore = -1;
            for (long id : ids) {
                int[] n = {random.nextInt(10), random.nextInt(10), random.nextInt(10)};
                round.players.put(id, n);
                int sevens = 0;
                for (int x : n) if (x == 7) sevens++;
                int score = sevens * 100 + n[0] + n[1] + n[2];
                if (score > bestScore) {
                    bestScore = score;
                    best = id;
                }
            }
            for (long id : ids) {
                Tally t = tallies.computeIfAbsent(id, k -> new Tally());
                if (id == best) t.wins++;
                else t.losses++;
            }
            tallies.computeIfAbsent(best, k -> new Tally()).todayWin += round.pot;
        }
        round.winner = best;
        round.status = lucky ? 4 : 3;
        store.users.get(best).coins += round.pot;
    }

    /** Super777Bean of the room's round as the viewer sees it. */
    private JsonObject pooledBean(String game, Round round, long viewer) {
        JsonArray prices = new JsonArray();
        for (int p : new int[]{MIN_TICKET, 500, 1000}) prices.add(p);
        boolean lucky = game.equals("lucky");
        JsonObject help = o("tle", lucky ? "Lucky pan" : "Super 777", "txt", Store.strings(List.of(
                "Open a round with a ticket of at least " + MIN_TICKET + " coins.",
                lucky ? "The pan spins when " + LUCKY_MAX + " players have joined; one of them takes the pot."
                        : "Players join with the same ticket; when the round ends, the most sevens take the pot.")));
        JsonObject b = o("tle", help.get("tle"), "ticket", MIN_TICKET, "enter", String.valueOf(MIN_TICKET),
                "prices", prices, "maxNum", String.valueOf(lucky ? LUCKY_MAX : SUPER_MAX), "help", help,
                "itemid", "", "list", new JsonArray(), "status", 0, "role", 0, "isjoin", 0, "sum", "0", "count", "0",
                "price", String.valueOf(MIN_TICKET));
        if (round == null) return b;
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, int[]> p : round.players.entrySet()) {
            JsonObject item = o("userInfo", store.userInfo(p.getKey()));
            if (p.getValue() != null) {
                JsonArray n = new JsonArray();
                for (int x : p.getValue()) n.add(x);
                item.add("num", n);
            }
            list.add(item);
        }
        b.addProperty("itemid", round.itemid);
        b.add("list", list);
        b.addProperty("status", round.status);
        b.addProperty("role", round.creator == viewer ? 1 : 2);
        b.addProperty("isjoin", round.players.containsKey(viewer) ? 1 : 0);
        b.addProperty("sum", String.valueOf(round.pot));
        b.addProperty("count", String.valueOf(round.players.size()));
        b.addProperty("price", String.valueOf(round.price));
        b.addProperty("enter", String.valueOf(round.price));
        if (round.winner != 0) {
            b.add("userInfo", store.userInfo(round.winner));
            b.addProperty("win", "+" + round.pot);
        }
        return b;
    }

    // ================================================================ HTTP

    void http(BiConsumer<String, Api.Handler> routes) {
        BiConsumer<String, Api.Handler> on = (path, h) -> routes.accept(path, (req, me) -> {
            of(store);
            return h.handle(req, me);
        });
        sweetHttp(on);
        drawHttp(on);
        slotHttp(on);
        fruitHttp(on);
        on.accept("api/super777/milepost", (req, me) -> {
            Tally t = tallies.computeIfAbsent(me.userid, k -> new Tally());
            JsonArray list = new JsonArray();
            for (int m : MILESTONES) {
                list.add(o("value", String.valueOf(m), "winReward", rewards(m * 100), "loseReward", rewards(m * 20),
                        "win", status(t.wins >= m, t.claimed.contains("win" + m)),
                        "lose", status(t.losses >= m, t.claimed.contains("lose" + m))));
            }
            return o("userInfo", store.userInfo(me), "date", "today", "todayWin", String.valueOf(t.todayWin),
                    "winNum", String.valueOf(t.wins), "loseNum", String.valueOf(t.losses),
                    "isReward", t.todayClaimed ? 2 : t.todayWin > 0 ? 1 : 0, "list", list);
        });
        on.accept("api/super777/reward", (req, me) -> {
            Tally t = tallies.computeIfAbsent(me.userid, k -> new Tally());
            String type = req.str("type");
            if (type.equals("todaywin")) {
                if (t.todayClaimed || t.todayWin <= 0) throw new ApiError(Api.FAIL, "Nothing to claim today");
                t.todayClaimed = true;
                me.coins += t.todayWin / 10;
                return new JsonObject();
            }
            int m = (int) req.num("value");
            boolean win = type.equals("win");
            boolean reached = java.util.Arrays.stream(MILESTONES).anyMatch(x -> x == m) && (win ? t.wins : t.losses) >= m;
            if (!reached || (!win && !type.equals("lose")) || t.claimed.contains(type + m)) {
                throw new ApiError(Api.FAIL, "This reward can't be claimed");
            }
            t.claimed.add(type + m);
            me.coins += win ? m * 100L : m * 20L;
            return new JsonObject();
        });
        on.accept("api/super777/board", (req, me) -> {
            List<Map.Entry<Long, Tally>> all = new ArrayList<>(tallies.entrySet());
            all.sort((a, b) -> Long.compare(b.getValue().todayWin, a.getValue().todayWin));
            JsonArray win = new JsonArray();
            JsonArray lucky = new JsonArray();
            int rank = 1;
            for (Map.Entry<Long, Tally> e : all) {
                if (e.getValue().wins == 0) continue;
                JsonObject row = o("rank", rank++, "userInfo", store.userInfo(e.getKey()), "value",
                        String.valueOf(e.getValue().todayWin), "win", String.valueOf(e.getValue().wins),
                        "lose", String.valueOf(e.getValue().losses));
                win.add(row);
                lucky.add(row);
            }
            return o("win", win, "lucky", lucky);
        });
    }

    /** Sweet-plate pools: id, name, price of one draw, and the coin prizes on its wheel. */
    static final Object[][] SWEET_POOLS = {{"1", "Sweet", 50, new int[]{10, 20, 30, 50, 60, 80, 100, 200}},
            {"2", "Luxury", 500, new int[]{100, 200, 300, 500, 600, 800, 1000, 2000}}};
    static final int SWEET_MAX_ENERGY = 100;

    /** Sweet-plate energy and records per user. */
    final Map<Long, Integer> sweetEnergy = new HashMap<>();
    final Map<Long, List<JsonObject>> sweetRecords = new HashMap<>();
    public final Map<Long, Long> sweetWon = new HashMap<>();

    private static JsonObject prize(int coins, int count) {
        String img = Store.BASE_URL + "res/sweet_" + coins + ".png";
        return o("img", img, "icon", img, "price", String.valueOf(coins), "count", String.valueOf(count));
    }

    private static JsonArray sweetPrizes(Object[] pool) {
        JsonArray a = new JsonArray();
        for (int c : (int[]) pool[3]) a.add(prize(c, 1));
        return a;
    }

    void sweetHttp(BiConsumer<String, Api.Handler> on) {
        on.accept("api/sweetdraw/init", (req, me) -> {
            JsonArray list = new JsonArray();
            for (Object[] p : SWEET_POOLS) {
                list.add(o("itemsid", p[0], "name", p[1], "price", String.valueOf(p[2]),
                        "icon", Store.BASE_URL + "res/sweet_pool_" + p[0] + ".png", "items", sweetPrizes(p)));
            }
            JsonArray counts = new JsonArray();
            counts.add(1);
            counts.add(10);
            return o("coins", String.valueOf(me.coins), "nowValue", sweetEnergy.getOrDefault(me.userid, 0),
                    "maxValue", SWEET_MAX_ENERGY, "counts", counts, "list", list);
        });
        on.accept("api/sweetdraw/draw", (req, me) -> {
            Object[] pool = null;
            for (Object[] p : SWEET_POOLS) if (p[0].equals(req.str("itemsid"))) pool = p;
            int count = (int) req.num("ctype");
            if (pool == null || count < 1 || count > 100) throw new ApiError(Api.FAIL, "Unknown draw");
            long cost = (int) pool[2] * (long) count;
            if (me.coins < cost) throw new ApiError(Api.NO_COINS, "Not enough coins");
            me.coins -= cost;
            int[] prizes = (int[]) pool[3];
            Map<Integer, Integer> won = new LinkedHashMap<>();
            long total = 0;
            for (int i = 0; i < count; i++) {
                int c = prizes[random.nextInt(prizes.length)];
                won.merge(c, 1, Integer::sum);
                total += c;
            }
            me.coins += total;
            sweetWon.merge(me.userid, total, Long::sum);
            int energy = (sweetEnergy.getOrDefault(me.userid, 0) + count * 10) % (SWEET_MAX_ENERGY + 1);
            sweetEnergy.put(me.userid, energy);
            JsonArray items = new JsonArray();
            List<JsonObject> records = sweetRecords.computeIfAbsent(me.userid, k -> new ArrayList<>());
            for (Map.Entry<Integer, Integer> w : won.entrySet()) {
                items.add(prize(w.getKey(), w.getValue()));
                records.add(0, o("count", "x" + w.getValue(), "created_at", String.valueOf(System.currentTimeMillis() / 1000),
                        "desc", pool[1] + ": " + w.getKey() + " coins", "img", prize(w.getKey(), 1).get("img")));
            }
            return o("nowValue", energy, "sweetDrawTimes", count, "maxItemid", pool[0], "coins", String.valueOf(me.coins),
                    "items", items);
        });
        on.accept("api/sweetdraw/record", (req, me) -> Store.page(
                sweetRecords.getOrDefault(me.userid, new ArrayList<>()), req.integer("page", 1), false));
        on.accept("api/sweetdraw/rank", (req, me) -> {
            List<Map.Entry<Long, Long>> all = new ArrayList<>(sweetWon.entrySet());
            all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Long, Long> e : all) {
                rows.add(o("userInfo", store.userInfo(e.getKey()), "sum", String.valueOf(e.getValue()), "tagLabel", "",
                        "gifts", new JsonArray()));
            }
            return Store.page(rows, req.integer("page", 1), false);
        });
        on.accept("api/sweetdraw/luxuryPrizePool", (req, me) -> o("items", sweetPrizes(SWEET_POOLS[1])));
    }

    /** Lucky-draw board: the coin prizes round it, the price of one turn and the turn counts offered. */
    static final int[] DRAW_PRIZES = {10, 20, 50, 80, 100, 150, 200, 500};
    static final int DRAW_PRICE = 200;
    static final int[] DRAW_COUNTS = {1, 20};
    /** Lucky-draw winnings per user, the latest draws (newest first) and each user's draws (newest first). */
    final Map<Long, Long> drawWon = new HashMap<>();
    final List<JsonObject> drawHistory = new ArrayList<>();
    final Map<Long, List<JsonObject>> drawRecords = new HashMap<>();

    private static JsonObject drawItem(int index) {
        return o("itemsid", String.valueOf(index + 1), "value", String.valueOf(DRAW_PRIZES[index]),
                "icon", Store.BASE_URL + "res/draw_" + DRAW_PRIZES[index] + ".png");
    }

    void drawHttp(BiConsumer<String, Api.Handler> on) {
        on.accept("api/luckyDraw/init", (req, me) -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < DRAW_PRIZES.length; i++) items.add(drawItem(i));
            JsonArray options = new JsonArray();
            for (int c : DRAW_COUNTS) {
                options.add(o("name", "x" + c, "count", String.valueOf(c), "price", String.valueOf(DRAW_PRICE * c),
                        "ctype", c, "type", req.integer("type", 1)));
            }
            List<Map.Entry<Long, Long>> all = new ArrayList<>(drawWon.entrySet());
            all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray board = new JsonArray();
            int rank = 1;
            for (Map.Entry<Long, Long> e : all) {
                board.add(o("rank", rank++, "userInfo", store.userInfo(e.getKey()), "value", String.valueOf(e.getValue())));
            }
            JsonArray history = new JsonArray();
            for (JsonObject h : drawHistory) history.add(h);
            return o("coins", String.valueOf(me.coins), "items", items, "drawNumConfig", options, "drawHistory", history,
                    "rank", o("board", board, "link", o("type", 2, "tg", "rank", "pm", o("p1", "1", "p2", "1", "p3", "1"))));
        });
        on.accept("api/luckyDraw/draw", (req, me) -> {
            int count = req.integer("ctype", 0);
            if (java.util.Arrays.stream(DRAW_COUNTS).noneMatch(c -> c == count)) throw new ApiError(Api.FAIL, "Unknown draw");
            long cost = (long) DRAW_PRICE * count;
            if (me.coins < cost) throw new ApiError(Api.NO_COINS, "Not enough coins");
            me.coins -= cost;
            JsonArray items = new JsonArray();
            long total = 0;
            for (int i = 0; i < count; i++) {
                int index = random.nextInt(DRAW_PRIZES.length);
                items.add(drawItem(index));
                total += DRAW_PRIZES[index];
                drawHistory.add(0, o("userInfo", store.userInfo(me), "value", String.valueOf(DRAW_PRIZES[index]),
                        "icon", drawItem(index).get("icon")));
                // The row GameRecordActivity's "drawRecord" list shows: the prize, its picture and when it was drawn.
                drawRecords.computeIfAbsent(me.userid, k -> new ArrayList<>()).add(0, o("value", String.valueOf(DRAW_PRIZES[index]),
                        "icon", drawItem(index).get("icon"), "date", System.currentTimeMillis() / 1000));
            }
            while (drawHistory.size() > 20) drawHistory.remove(drawHistory.size() - 1);
            me.coins += total;
            drawWon.merge(me.userid, total, Long::sum);
            return o("coins", String.valueOf(me.coins), "items", items);
        });
    }

    /** Fruit slot: the board's 24 cells hold the 8 symbols in turn; a hit pays the symbol's bet times its factor. */
    static final int[] SLOT_FACTORS = {2, 5, 10, 10, 15, 20, 40, 100};
    /** Fruit-slot wins not yet banked on the screen, by draw id (the store holds them already). */
    public final Map<String, Integer> slotWins = new HashMap<>();
    private int nextDraw = 1;

    private static JsonObject slotResult(User me, JsonObject drawRet, int shownWin) {
        return o("coins", me.coins - shownWin, "drawRet", drawRet, "positions", new JsonArray(), "pressedRets", new JsonArray(),
                "randomTimes", o("left", 0, "right", 0));
    }

    void slotHttp(BiConsumer<String, Api.Handler> on) {
        on.accept("api/fruitSlot/init", (req, me) -> slotResult(me, null, 0));
        on.accept("api/fruitSlot/start", (req, me) -> {
            int[] bets = new int[8];
            int total = 0;
            for (String pair : req.str("points").split("&")) {
                String[] kv = pair.split("=");
                int type = kv.length == 2 ? (int) Store.parseLong(kv[0]) : -1;
                int bet = kv.length == 2 ? (int) Store.parseLong(kv[1]) : 0;
                if (type < 0 || type > 7 || bet < 0 || bet > 99) throw new ApiError(Api.FAIL, "Unknown bet");
                bets[type] = bet;
                total += bet;
            }
            if (total == 0) throw new ApiError(Api.FAIL, "Place a bet first");
            if (me.coins < total) throw new ApiError(Api.NO_COINS, "Not enough coins");
            me.coins -= total;
            int index = random.nextInt(24);
            int type = index % 8;
            int win = bets[type] * SLOT_FACTORS[type];
            me.coins += win;
            String drawId = "slot" + (nextDraw++);
            slotWins.put(drawId, win);
            JsonObject result = slotResult(me, o("drawPoint", win, "drawNum", 0, "drawId", drawId), win);
            result.getAsJsonArray("positions").add(o("index", index, "type", type, "score", bets[type], "drawPoint", win));
            for (int t = 0; t < 8; t++) {
                if (bets[t] > 0) result.getAsJsonArray("pressedRets").add(o("index", t, "type", t, "score", bets[t],
                        "drawPoint", t == type ? win : 0));
            }
            result.add("randomTimes", o("left", random.nextInt(3), "right", random.nextInt(3)));
            return result;
        });
        on.accept("api/fruitSlot/guess", (req, me) -> {
            Integer pending = slotWins.get(req.str("drawId"));
            int stake = (int) Store.parseLong(req.str("coins"));
            int guess = req.integer("guessType", 0);
            if (pending == null || stake <= 0 || stake > me.coins || (guess != 1 && guess != 2)) {
                throw new ApiError(Api.FAIL, "Nothing to double");
            }
            int n = 1 + random.nextInt(13);
            boolean won = guess == 1 ? n < 7 : n > 7;
            int win = won ? stake * 2 : 0;
            me.coins += won ? stake : -stake;
            slotWins.put(req.str("drawId"), win);
            return slotResult(me, o("drawPoint", win, "drawNum", n, "drawId", req.str("drawId")), win);
        });
    }

    private static int status(boolean reached, boolean claimed) {
        return claimed ? 2 : reached ? 1 : 0;
    }

    private static JsonArray rewards(long coins) {
        JsonArray a = new JsonArray();
        a.add(o("name", "Coins", "value", String.valueOf(coins), "icon", Store.BASE_URL + "res/coin.png"));
        return a;
    }
}
