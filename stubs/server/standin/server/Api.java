// Part of the app server's stand-in (stubs/server): answers every path of CommonApiService. The paths the jobs rest
// on (sign-in, app init and config, user info and edits, lobby lists, rooms, gifts and coins, friends, follows and
// blacklists, tasks and sign-in, uploads, orders) are computed from the request and the Store; any other path gets
// a generic answer built from the declared return type of the CommonApiService method with that path.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.MessageStore;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import standin.server.Store.Apply;
import standin.server.Store.Room;
import standin.server.Store.Seat;
import standin.server.Store.User;

import static standin.server.Store.arr;
import static standin.server.Store.num;
import static standin.server.Store.o;
import static standin.server.Store.obj;
import static standin.server.Store.str;

public class Api {
    /** Server error codes (BaseModel.code); 6 is the app's "sign in again". */
    static final int FAIL = 1, NOT_FOUND = 404, NO_COINS = 1002, LOGIN_INVALID = 6;

    interface Handler {
        Object handle(Req req, User me);
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Paths answered without a signed-in user. */
    private final Set<String> open = new HashSet<>(Arrays.asList("api/sys", "api/app/config", "api/login/sns",
            "api/login/checkUser", "api/smscode", "api/forgotpassword", "api/login/setEmail", "api/country",
            "api/language", "api/deep", "api/sys/advert"));
    private final Random random = new Random();

    public Api(Store store) {
        this.store = store;
        account();
        rooms();
        money();
        agents();
        income();
        svip();
        countryAgency();
        social();
        progress();
        Games.of(store).http(this::on);
        thirdPartyGames();
    }

    public Object handle(Req req) {
        synchronized (store) {
            Handler h = routes.get(req.path);
            if (h == null) return generic(req);
            User me = store.userByToken(req.token);
            if (me == null && !open.contains(req.path)) throw new ApiError(LOGIN_INVALID, "Please sign in again");
            return h.handle(req, me);
        }
    }

    // ================================================================ JoyPlay, BaiShun and GarroLin games

    private static final int[] JOY_GAMES = {1001, 1002};
    static final String[] PACKAGED_GAMES = {"ludo", "domino"};

    private void thirdPartyGames() {
        // A play token for the user and the game hall (gameId 0) or one game.
        on("api/joyplay/game/token", (req, me) -> {
            int gameId = req.integer("gameId", 0);
            JsonArray games = new JsonArray();
            for (int id : JOY_GAMES) {
                if (gameId == 0 || gameId == id) games.add(o("gameId", id, "ico", Store.BASE_URL + "res/joy_" + id + ".png", "svga", ""));
            }
            if (games.size() == 0) throw fail("Game not found");
            return o("token", "joy-" + me.userid + "-" + store.nextId("t"), "gameList", games);
        });
        // A launch code and the game's package (a zip holding <name>/index.html), served as an upload.
        on("api/baishun/get_code", (req, me) -> {
            String game = packagedGame(req.str("gameId"));
            String zip = "baishun_" + game + ".zip";
            store.uploads.put(zip, gamePackage("baishun_" + game + "/", game));
            return o("code", "bs-" + me.userid + "-" + store.nextId("c"), "language", "en", "gameMode", "3",
                    "gameInfo", o("gameId", game, "gameVersion", "1", "download_url", Store.BASE_URL + "upload/" + zip));
        });
        // A launch code, the game (its package a zip holding index.html) and the other games to switch to.
        on("api/garrolin/get_code", (req, me) -> {
            String game = packagedGame(req.str("gameId"));
            JsonArray list = new JsonArray();
            JsonObject info = null;
            for (String g : PACKAGED_GAMES) {
                String zip = "garrolin_" + g + ".zip";
                store.uploads.put(zip, gamePackage("", g));
                JsonObject bean = o("gameId", g, "gameVersion", "1", "icon", Store.BASE_URL + "res/game_" + g + ".png",
                        "download_url", Store.BASE_URL + "upload/" + zip);
                list.add(bean);
                if (g.equals(game)) info = bean;
            }
            return o("code", "gl-" + me.userid + "-" + store.nextId("c"), "language", "en", "mixData", "",
                    "gameInfo", info, "gameList", list);
        });
    }

    private static String packagedGame(String id) {
        for (String g : PACKAGED_GAMES) if (g.equals(id)) return g;
        throw fail("Game not found");
    }

    /** A game's page packed as the game SDKs download it. */
    private static byte[] gamePackage(String folder, String game) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(folder + "index.html"));
            zip.write(("<html><body><h1>" + game + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    private static JsonObject ok() {
        return new JsonObject();
    }

    private static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    private User target(Req req, String key) {
        User u = store.users.get(req.num(key));
        if (u == null) u = store.userByChatid(req.str(key));
        if (u == null) throw new ApiError(NOT_FOUND, "User not found");
        return u;
    }

    private Room room(String roomid) {
        Room r = store.rooms.get(roomid);
        if (r == null) throw new ApiError(NOT_FOUND, "Room not found");
        return r;
    }

    /** The owner's own room background: its price in coins for so many days. */
    static final int DIY_PRICE = 500, DIY_DAYS = 30;

    /** RoomDiyResult: the price, the end of the bought period ("" when none runs) and the uploaded picture. */
    private static JsonObject diyBackground(Room r) {
        String has = r.diyUntil < System.currentTimeMillis() ? ""
                : "Until " + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(r.diyUntil));
        return o("buy", o("price", String.valueOf(DIY_PRICE), "days", DIY_DAYS + " days"), "has", has, "pic", r.diyPic,
                "tle", "Upload a picture of your own as the room's background");
    }

    private static JsonObject mixdata(Req req) {
        try {
            JsonElement e = JsonParser.parseString(req.str("mixdata"));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String url(String nameOrUrl) {
        if (nameOrUrl == null || nameOrUrl.isEmpty() || nameOrUrl.contains("://")) return nameOrUrl;
        return Store.BASE_URL + "upload/" + nameOrUrl;
    }

    /** LoginResult for a signed-in user (token is the one the request carries or a new one). */
    private JsonObject loginResult(User u, String token, boolean registered) {
        return o("userInfo", store.userInfo(u), "token", token, "isRegister", registered ? 1 : 0,
                "uimtoken", "im-" + u.userid);
    }

    private void checkCode(String email, String code) {
        String sent = store.codes.get(email.toLowerCase());
        if (sent == null || !sent.equals(code)) throw fail("Wrong verification code");
        store.codes.remove(email.toLowerCase());
    }

    private static void checkPassword(String p1, String p2) {
        if (p1.length() < 7 || p1.length() > 20) throw fail("The password must have 7 to 20 characters");
        if (p2 != null && !p1.equals(p2)) throw fail("The passwords don't match");
    }

    // ================================================================ A: start and account

    private void account() {
        on("api/sys", (req, me) -> {
            JsonObject init = obj(store.seed, "init").deepCopy();
            init.add("language", languages());
            // A signed-in user is served in the region of the account (CNCHN: the normal-user mode).
            if (me != null && !me.region.isEmpty()) init.addProperty("country", me.region);
            return init;
        });
        on("api/app/config", (req, me) -> {
            JsonObject c = obj(store.seed, "config").deepCopy();
            if (me != null && !me.region.isEmpty()) c.addProperty("country", me.region);
            c.add("customer", store.userInfo(num(c, "customer", 0)));
            c.add("rankConfig", arr(store.seed, "ranks"));
            c.add("firstRechargeBag", me == null || paidBefore(me) ? null : firstRecharge());
            // The surprise offer (shown while the seed's "show" is 1), until the user has bought it.
            JsonObject surprise = obj(store.seed, "startledRecharge").deepCopy();
            surprise.remove("grant");
            c.add("startledRechargeBag", me == null || boughtSurprise(me) ? null : surprise);
            if (me != null) {
                // The newcomer guide is on while one of the user's newcomer tasks (type 3) is still to do.
                int special = 0;
                for (JsonElement e : arr(obj(store.seed, "tasks"), "list")) {
                    if (num(e.getAsJsonObject(), "type", 1) == 3 && num(task(me, e.getAsJsonObject()), "status", 0) == 0) special = 1;
                }
                c.add("user", o("gender", me.gender, "specialTasks", special));
                // The user's own room and its owner, which the app keeps as its own room (ConfigStore ROOM_INFO,
                // ROOM_USER_INFO: the lobby's create button and the "Mine" list's first row).
                Room own = store.rooms.get(me.roomid);
                if (own != null) {
                    c.add("roomInfo", store.roomInfo(own, me));
                    c.add("userInfo", store.userInfo(me));
                }
            }
            return c;
        });
        on("api/login/sns", (req, me) -> {
            int platform = req.integer("platform", 0);
            if (platform == 9 || req.params.containsKey("email")) {
                String email = req.str("email").trim();
                String password = req.str("password");
                if (email.isEmpty() || password.isEmpty()) throw fail("Please enter your e-mail and password");
                User u = store.userByEmail(email);
                if (u == null) throw fail("This e-mail is not registered");
                if (!u.password.equals(password)) throw fail("Wrong e-mail or password");
                return loginResult(u, store.issueToken(u), false);
            }
            // Google (7), Facebook (8), Huawei (10): the account is the platform's token.
            String token = req.str("token");
            if (token.isEmpty()) throw fail("Sign-in failed");
            String key = platform + ":" + token;
            User u = null;
            for (User x : store.users.values()) if (key.equals(x.snsKey)) u = x;
            boolean registered = u == null;
            if (u == null) {
                u = store.newUser("", "");
                u.snsKey = key;
            }
            return loginResult(u, store.issueToken(u), registered);
        });
        on("api/login/checkUser", (req, me) -> {
            if (store.userByChatid(req.str("chatid")) == null) throw new ApiError(NOT_FOUND, "User not found");
            return ok();
        });
        on("api/smscode", (req, me) -> {
            String email = req.str("email").trim().toLowerCase();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid e-mail");
            int type = req.integer("type", 0);
            User owner = store.userByEmail(email);
            if (type == 2 && owner == null) throw fail("This e-mail is not registered");
            if (type == 3 && owner != null && (me == null || owner != me)) throw fail("This e-mail is already in use");
            String code = String.format("%06d", random.nextInt(1_000_000));
            store.codes.put(email, code);
            System.out.println("server stand-in: verification code for " + email + ": " + code);
            return ok();
        });
        on("api/forgotpassword", (req, me) -> {
            User u = store.userByEmail(req.str("email").trim());
            if (u == null) throw fail("This e-mail is not registered");
            checkCode(req.str("email").trim(), req.str("smscode"));
            checkPassword(req.str("password"), null);
            u.password = req.str("password");
            return loginResult(u, "", false);
        });
        on("api/login/setEmail", (req, me) -> {
            User u = store.userByChatid(req.str("chatid"));
            if (u == null) throw new ApiError(NOT_FOUND, "User not found");
            bindEmail(u, req);
            return loginResult(u, store.issueToken(u), false);
        });
        on("api/user/bindEmail", (req, me) -> {
            bindEmail(me, req);
            return ok();
        });
        Handler update = (req, me) -> {
            Map<String, String> p = req.params;
            if (p.containsKey("nickname")) {
                String nick = p.get("nickname").trim();
                if (nick.isEmpty()) throw fail("Please enter a nickname");
                if (nick.length() > num(obj(store.seed, "wordLimit"), "nickname", 20)) throw fail("The nickname is too long");
                me.nickname = nick;
            }
            if (p.containsKey("gender")) {
                int g = req.integer("gender", 0);
                if (g != 1 && g != 2) throw fail("Please choose a gender");
                me.gender = g;
            }
            if (p.containsKey("avatar") && !p.get("avatar").isEmpty()) me.avatar = url(p.get("avatar"));
            if (p.containsKey("intro")) me.intro = p.get("intro");
            if (p.containsKey("country") && !p.get("country").isEmpty()) me.country = p.get("country");
            if (p.containsKey("photo")) {
                me.photos.clear();
                for (String s : p.get("photo").split(",")) if (!s.trim().isEmpty()) me.photos.add(url(s.trim()));
            }
            return loginResult(me, req.token, false);
        };
        on("api/user/update", update);
        on("api/user/delete", (req, me) -> {
            store.deleteUser(me);
            return ok();
        });
        on("api/user/get", (req, me) -> {
            User u = req.str("targetUserid").isEmpty() ? me : target(req, "targetUserid");
            if (u != me) u.visitors.put(me.userid, System.currentTimeMillis());
            return profile(me, u);
        });
        Handler center = (req, me) -> {
            // The Club entry links the user's own club (none: the club screen offers to create one).
            JsonArray menu = arr(store.seed, "menu").deepCopy();
            for (JsonElement m : menu) {
                JsonObject link = obj(m.getAsJsonObject(), "link");
                if (str(link, "tg", "").equals("club")) obj(link, "pm").addProperty("p1", me.clubId);
            }
            JsonObject o = o("personal", store.personal(me), "userInfo", store.userInfo(me),
                    "wordLimit", obj(store.seed, "wordLimit"), "menu", menu);
            Room own = store.rooms.get(me.roomid);
            if (own != null) o.add("roomInfo", store.roomInfo(own, me));
            return o;
        };
        on("api/user/full", center);
        on("api/user/material/init", center);
        on("api/user/info/list", (req, me) -> {
            JsonArray list = new JsonArray();
            for (String id : req.str("userids").split(",")) {
                User u = store.users.get(Store.parseLong(id.trim()));
                if (u != null) list.add(o("userInfo", store.userInfo(u), "relation", store.relation(me, u)));
            }
            return o("list", list);
        });
        on("api/app/dataInit", (req, me) -> {
            JsonObject o = new JsonObject();
            User u = req.num("userid") > 0 && store.users.containsKey(req.num("userid")) ? store.users.get(req.num("userid")) : me;
            for (String type : req.str("types").split(",")) {
                switch (type.trim()) {
                    case "email": o.addProperty("email", u.email); break;
                    case "loveBell": o.addProperty("loveBell", me.loveBell); break;
                    case "coins": o.addProperty("coins", String.valueOf(me.coins)); break;
                    case "points": o.addProperty("points", String.valueOf(me.points)); break;
                    case "user": o.add("user", store.userInfo(u)); break;
                    case "club": if (!me.clubId.isEmpty()) o.add("club", store.club(me.clubId)); break;
                    case "kickConfig": o.add("kickConfig", arr(store.seed, "kickConfig")); break;
                    case "pointsRule": o.add("pointsRule", o("title", "Points", "txt", new JsonArray())); break;
                    default: break;
                }
            }
            return o;
        });
        // SwitchResult: 0 is on.
        on("api/setup/init", (req, me) -> o("enterRoom", me.switches.getOrDefault("enterRoom", 0),
                "giftEffect", me.switches.getOrDefault("giftEffect", 0),
                "giftBanner", me.switches.getOrDefault("giftBanner", 0)));
        on("api/setup/switch", (req, me) -> {
            String key = req.str("switch");
            int status = req.integer("status", 0);
            if (key.equals("loveBell")) me.loveBell = status;
            else if (key.equals("showFame")) me.showFame = status == 1 ? 0 : 1; // the app sends the state it leaves
            else me.switches.put(key, status);
            return ok();
        });
        on("api/language", (req, me) -> o("language", languages()));
        on("api/country", (req, me) -> obj(store.seed, "countries"));
        Handler upload = (req, me) -> {
            JsonArray files = new JsonArray();
            String first = "";
            for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
                String name = store.storeUpload(req.fileNames.get(f.getKey().replaceAll("\\d+$", "")), f.getValue());
                String u = Store.BASE_URL + "upload/" + name;
                if (first.isEmpty()) first = u;
                files.add(o("displayName", u, "name", name));
            }
            if (files.size() == 0) throw fail("empty file");
            return o("displayName", first, "files", files);
        };
        on("api/upload/photo", (req, me) -> {
            // Type 3 is the owner's own room background (DiyRoomBgActivity), allowed while its bought period runs.
            Room diy = req.str("type").equals("3") ? store.rooms.get(me.roomid) : null;
            if (diy != null && diy.diyUntil < System.currentTimeMillis()) throw fail("Buy the custom background first");
            Object o = upload.handle(req, me);
            if (diy != null) {
                diy.diyPic = diy.backpic = ((JsonObject) o).get("displayName").getAsString();
                if (store.hub != null) store.hub.roomChanged(diy);
            }
            return o;
        });
        on("api/upload/photos", upload);
        on("api/upload/video", upload);
        on("api/feedback/enter", (req, me) -> {
            if (req.str("desc").trim().isEmpty()) throw fail("Please describe the problem");
            store.feedbacks.add(o("userid", me.userid, "type", req.integer("type", 0), "desc", req.str("desc"),
                    "photos", req.str("photos"), "videos", req.str("videos")));
            return ok();
        });
        on("api/report/submit", (req, me) -> {
            store.reports.add(o("userid", me.userid, "from", req.integer("from", 0), "type", req.integer("type", 0),
                    "target", req.str("targetUserid")));
            return ok();
        });
    }

    private void bindEmail(User u, Req req) {
        String email = req.str("email").trim();
        User other = store.userByEmail(email);
        if (other != null && other != u) throw fail("This e-mail is already in use");
        checkCode(email, req.str("code"));
        checkPassword(req.str("newPass"), req.str("repeatPass"));
        u.email = email;
        u.password = req.str("newPass");
    }

    private JsonArray languages() {
        return arr(store.seed, "languages");
    }

    /** ListItemBean of a user's profile as seen by viewer. */
    private JsonObject profile(User viewer, User u) {
        JsonObject o = o("userInfo", store.userInfo(u), "relation", store.relation(viewer, u),
                "personal", store.personal(u), "isOnline", store.roomOf(u.userid) != null ? 1 : 0);
        Room own = store.rooms.get(u.roomid);
        if (own != null) {
            o.add("room", o("followCount", String.valueOf(own.followers.size()), "roomInfo", store.roomInfo(own, viewer)));
            o.add("roomInfo", store.roomInfo(own, viewer));
        }
        Map<Integer, Integer> received = new HashMap<>();
        for (JsonObject g : store.giftLog) if (g.get("to").getAsLong() == u.userid) received.merge(g.get("gid").getAsInt(), g.get("num").getAsInt(), Integer::sum);
        JsonArray gifts = new JsonArray();
        for (Map.Entry<Integer, Integer> e : received.entrySet()) {
            JsonObject gift = gift(e.getKey());
            gifts.add(o("img", gift == null ? "" : str(gift, "gimg", ""), "num", String.valueOf(e.getValue())));
        }
        o.add("gifts", gifts);
        o.add("cars", new JsonArray());
        if (!u.clubId.isEmpty()) o.add("clubInfo", store.club(u.clubId));
        if (store.users.containsKey(u.loverId)) o.add("loverUserInfo", store.userInfo(u.loverId));
        return o;
    }

    // ================================================================ B: lobby and rooms

    private void rooms() {
        on("api/app/page", (req, me) -> {
            String module = req.str("module");
            int type = req.integer("type", 1);
            int page = req.integer("page", 1);
            JsonObject mix = mixdata(req);
            List<JsonObject> items = new ArrayList<>();
            switch (module) {
                case "veroom": {
                    List<Room> list = new ArrayList<>(store.rooms.values());
                    if (type == 2) {
                        list.removeIf(r -> r.owner == me.userid || !(r.followers.contains(me.userid) || r.members.contains(me.userid)));
                    } else if (type == 4) {
                        long uid = Store.lng(mix, "targetUserid", me.userid);
                        list.removeIf(r -> r.owner != uid && !r.members.contains(uid));
                    } else if (type == 5) {
                        list.sort(Comparator.comparingLong((Room r) -> -r.created));
                    } else {
                        list.sort(Comparator.comparingInt((Room r) -> -r.online.size()));
                    }
                    for (Room r : list) {
                        items.add(o("roomInfo", store.roomInfo(r, me), "userInfo", store.userInfo(r.owner),
                                "isMyRoom", r.owner == me.userid));
                    }
                    break;
                }
                case "veroomMember": {
                    Room r = room(str(mix, "roomid", req.str("roomid")));
                    List<Long> ids = new ArrayList<>(type == 2 ? members(r) : r.online);
                    for (long id : ids) {
                        User u = store.users.get(id);
                        if (u != null) items.add(o("userInfo", store.userInfo(u), "roleInfo", store.roleInfo(r, id),
                                "isOnline", r.online.contains(id) ? 1 : 0));
                    }
                    break;
                }
                case "personal": {
                    List<User> list = new ArrayList<>();
                    if (type == 1) {
                        me.visitors.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                                .forEach(e -> { if (store.users.containsKey(e.getKey())) list.add(store.users.get(e.getKey())); });
                    } else if (type == 2) {
                        list.addAll(store.fansOf(me));
                    } else if (type == 4) {
                        for (long id : me.blacklist) if (store.users.containsKey(id)) list.add(store.users.get(id));
                    } else {
                        for (long id : me.follows) if (store.users.containsKey(id)) list.add(store.users.get(id));
                    }
                    for (User u : list) items.add(o("userInfo", store.userInfo(u), "relation", store.relation(me, u)));
                    break;
                }
                case "bill":
                    for (int i = store.bills.size() - 1; i >= 0; i--) {
                        JsonObject b = store.bills.get(i);
                        if (b.get("userid").getAsLong() == me.userid && num(b, "currency", 0) == type) items.add(b);
                    }
                    break;
                case "racingRecord":
                case "dragonTigerRecord":
                    // RoomGames writes one record per bettor and round, newest first.
                    for (JsonElement e : collection(module)) if (Store.lng(e.getAsJsonObject(), "userid", 0) == me.userid) items.add(e.getAsJsonObject());
                    break;
                case "drawRecord":
                    items.addAll(Games.of(store).drawRecords.getOrDefault(me.userid, new ArrayList<>()));
                    break;
                case "ferrisWheelRecord":
                    items.addAll(Games.of(store).wheelRecords.getOrDefault(me.userid, new ArrayList<>()));
                    break;
                case "blacklist":
                    for (long id : me.blacklist) if (store.users.containsKey(id)) items.add(o("userInfo", store.userInfo(id)));
                    break;
                case "friends":
                    items.addAll(friends(me));
                    break;
                case "veroomActivity": {
                    // 1: every event; 2: the viewer's own and booked ones. By start time.
                    List<Store.Event> list = new ArrayList<>(store.events);
                    if (type == 2) list.removeIf(e -> e.userid != me.userid && !e.reserved.contains(me.userid));
                    list.sort(Comparator.comparingLong((Store.Event e) -> e.time));
                    for (Store.Event e : list) items.add(event(e, me));
                    break;
                }
                case "goldenFlower":
                    items.addAll(Games.of(store).friedRank());
                    break;
                case "newTopBoard":
                    items.add(topBoard("Wealth", 1, Comparator.comparingLong((User u) -> -u.wealthExp)));
                    items.add(topBoard("Charm", 2, Comparator.comparingLong((User u) -> -u.charmExp)));
                    break;
                default:
                    for (JsonElement e : collection(module)) items.add(e.getAsJsonObject());
                    break;
            }
            return Store.page(items, page, true);
        });
        on("api/veroom/enter", (req, me) -> {
            String roomid = req.str("roomid");
            Room r;
            if (roomid.isEmpty()) {
                r = store.rooms.get(me.roomid);
                if (r == null) r = store.newRoom(me);
            } else {
                r = room(roomid);
                if (r.blacklist.containsKey(me.userid)) throw fail("You were removed from this room");
                if (!r.pwd.isEmpty() && r.owner != me.userid && !r.pwd.equals(req.str("pwd"))) {
                    throw new ApiError(100012, req.str("pwd").isEmpty() ? "" : "Wrong room password");
                }
            }
            return o("roomid", r.roomid);
        });
        on("api/veroom/room", (req, me) -> store.roomInfoResult(room(req.str("roomid")), me));
        on("api/search/veroom", (req, me) -> store.roomInfoResult(room(req.str("roomid").trim()), me));
        on("api/search/one", (req, me) -> {
            User u = store.userByChatid(req.str("chatid").trim());
            if (u == null) throw new ApiError(NOT_FOUND, "User not found");
            return o("userInfo", store.userInfo(u), "relation", store.relation(me, u));
        });
        on("api/veroom/user/homepage", (req, me) -> {
            Room r = room(req.str("roomid"));
            User u = target(req, "targetUserid");
            JsonObject o = profile(me, u);
            // The card shows the viewer's menu and actions only for a user the viewer outranks as owner or admin.
            JsonObject role = store.roleInfo(r, u.userid);
            int mine = store.roleOf(r, me.userid);
            role.addProperty("showType", mine <= 2 && mine < store.roleOf(r, u.userid) ? 3 : 1);
            o.add("roleInfo", role);
            return o;
        });
        on("api/veroom/saveVeroom", (req, me) -> {
            Room r = store.rooms.get(req.str("roomid").isEmpty() ? me.roomid : req.str("roomid"));
            if (r == null) throw new ApiError(NOT_FOUND, "Room not found");
            if (store.roleOf(r, me.userid) > 2) throw fail("Only the owner and admins can edit the room");
            Map<String, String> p = req.params;
            if (p.containsKey("name")) {
                if (p.get("name").trim().isEmpty()) throw fail("Please enter a room name");
                r.name = p.get("name").trim();
            }
            if (p.containsKey("intro")) r.intro = r.notice = p.get("intro");
            if (p.containsKey("notice")) r.notice = p.get("notice");
            if (p.containsKey("cover")) r.cover = url(p.get("cover"));
            if (p.containsKey("label")) r.label = p.get("label");
            if (p.containsKey("pwd")) r.pwd = p.get("pwd");
            if (p.containsKey("price")) r.price = req.integer("price", r.price);
            if (p.containsKey("guestMic")) r.guestMic = req.integer("guestMic", r.guestMic);
            if (p.containsKey("backpic")) {
                // RoomBackgroundActivity sends the picId of a stock background.
                String pic = url(p.get("backpic"));
                for (JsonElement b : arr(store.seed, "roomBackgrounds")) {
                    if (p.get("backpic").equals(str(b.getAsJsonObject(), "picId", ""))) pic = str(b.getAsJsonObject(), "pic", "");
                }
                r.backpic = pic;
            }
            if (store.hub != null) store.hub.roomChanged(r);
            return store.roomInfoResult(r, me);
        });
        on("api/veroom/backpic", (req, me) -> diyBackground(room(req.str("roomid").isEmpty() ? me.roomid : req.str("roomid"))));
        on("api/veroom/picBuy", (req, me) -> {
            Room r = store.rooms.get(me.roomid);
            if (r == null) throw new ApiError(NOT_FOUND, "Room not found");
            if (me.coins < DIY_PRICE) throw new ApiError(NO_COINS, "Not enough coins");
            me.coins -= DIY_PRICE;
            r.diyUntil = Math.max(r.diyUntil, System.currentTimeMillis()) + DIY_DAYS * 86_400_000L;
            return diyBackground(r);
        });
        on("api/makerTeam/member/quit", (req, me) -> {
            Room r = room(req.str("roomid"));
            if (r.owner == me.userid) throw fail("The owner can't leave the room's members");
            r.members.remove(me.userid);
            r.managers.remove(me.userid);
            if (store.hub != null) store.hub.roleChanged(r, me.userid);
            return ok();
        });
        on("api/veroom/blacklist", (req, me) -> {
            Room r = room(req.str("roomid"));
            List<JsonObject> items = new ArrayList<>();
            for (long id : r.blacklist.keySet()) {
                User u = store.users.get(id);
                if (u != null) items.add(o("id", r.roomid + "_" + id, "avatar", u.avatar, "nickname", u.nickname, "chatid", u.chatid));
            }
            return Store.page(items, req.integer("page", 1), false);
        });
        on("api/veroom/deleteBlack", (req, me) -> {
            String[] id = req.str("id").split("_");
            Room r = room(id[0]);
            if (store.roleOf(r, me.userid) > 2) throw fail("Only the owner and admins can do this");
            r.blacklist.remove(id.length > 1 ? Store.parseLong(id[1]) : 0);
            return ok();
        });
        on("api/veroom/grade", (req, me) -> {
            Room r = room(req.str("roomid"));
            return o("grade", store.grade(r), "next", new JsonArray(), "reward", new JsonArray(), "description", new JsonArray());
        });
        on("api/veroom/callTogether", (req, me) -> {
            Room r = store.rooms.get(me.roomid);
            if (r == null) throw fail("You have no room");
            if (Store.today().equals(r.lastCallDay)) throw fail("You have already called your fans today");
            r.lastCallDay = Store.today();
            return ok();
        });
        on("api/veroom/share", (req, me) -> {
            Room r = room(req.str("roomid"));
            if (req.str("touserids").isEmpty()) throw fail("Please choose friends");
            for (String id : req.str("touserids").split(",")) {
                User to = store.users.get(Store.parseLong(id.trim()));
                if (to == null || !me.friends.contains(to.userid)) throw fail("You can only share with friends");
            }
            for (String id : req.str("touserids").split(",")) {
                store.shares.add(o("from", me.userid, "roomid", r.roomid, "to", Store.parseLong(id.trim())));
            }
            return ok();
        });
        on("api/hongbao/send", (req, me) -> {
            Room r = room(req.str("roomid"));
            int type = req.integer("type", 0), price = req.integer("price", 0), quantity = req.integer("quantity", 0);
            JsonObject config = null;
            for (JsonElement e : arr(store.paths.get("api/hongbao/init").getAsJsonObject(), "typeConfig")) {
                if (num(e.getAsJsonObject(), "type", 0) == type) config = e.getAsJsonObject();
            }
            boolean priceOk = false, quantityOk = false;
            if (config != null) {
                for (JsonElement e : arr(config, "priceConfig")) priceOk |= num(e.getAsJsonObject(), "price", 0) == price;
                for (JsonElement e : arr(config, "quantityConfig")) quantityOk |= e.getAsInt() == quantity;
            }
            if (!priceOk || !quantityOk) throw fail("Please choose the amount and the number of shares");
            if (me.coins < price) throw new ApiError(NO_COINS, "Not enough coins");
            me.coins -= price;
            Store.RedPacket p = new Store.RedPacket();
            p.id = "hb" + System.nanoTime();
            p.from = me.userid;
            p.type = type;
            p.price = p.left = price;
            p.quantity = p.leftCount = quantity;
            r.redPackets.add(p);
            if (store.hub != null) store.hub.redPacketsChanged(r);
            return ok();
        });
        on("api/veroom/treasureBoxs", (req, me) -> {
            Room r = room(req.str("roomid"));
            JsonArray list = new JsonArray();
            for (Store.Box b : store.boxesFor(r, me.userid)) list.add(box(b, null));
            return o("boxList", list);
        });
        on("api/veroom/receiveBoxs", (req, me) -> {
            Store.Box b = null;
            Room in = null;
            for (Room r : store.rooms.values()) for (Store.Box x : r.boxes) if (x.id.equals(req.str("boxid"))) { b = x; in = r; }
            if (b == null) throw new ApiError(NOT_FOUND, "Box not found");
            if (Store.secondsTo(b.opensAt) > 0) throw fail("The box can't be opened yet");
            // One share each while shares are left; an emptied box gives nothing.
            JsonArray reward = new JsonArray();
            if (b.left > 0 && !b.opened.contains(me.userid)) {
                b.left--;
                b.opened.add(me.userid);
                me.coins += b.coins;
                reward.add(o("key", "coins", "name", "Coins", "value", String.valueOf(b.coins),
                        "valueStr", String.valueOf(b.coins), "icon", Store.BASE_URL + "res/coins.png"));
            }
            if (store.hub != null) store.hub.boxesChanged(in);
            return box(b, reward);
        });
        on("api/veroom/crystalInfo", (req, me) -> {
            Room r = room(req.str("roomid"));
            JsonArray list = new JsonArray();
            for (int level = 1; level <= 3; level++) {
                long max = RoomHub.CRYSTAL_MAX[level - 1];
                JsonObject bean = o("level", level, "maxValue", max, "icon", "",
                        "value", level < r.crystalLevel ? max : level == r.crystalLevel ? r.crystalValue : 0);
                // The level filling now ranks its top three senders; the others show what they give.
                JsonArray rank = new JsonArray();
                if (level == r.crystalLevel) {
                    r.crystalBy.entrySet().stream().sorted((a1, b1) -> Long.compare(b1.getValue(), a1.getValue())).limit(3)
                            .forEach(e -> rank.add(store.userInfo(e.getKey())));
                }
                bean.add("rank", rank);
                bean.add("reward", arr1(o("key", "coins", "name", "Coins", "value", "10%", "icon", Store.BASE_URL + "res/coins.png")));
                list.add(bean);
            }
            return o("level", r.crystalLevel, "list", list, "rule",
                    arr1(new com.google.gson.JsonPrimitive("Gifts sent in the room fill the crystal heart"),
                            new com.google.gson.JsonPrimitive("When it opens, senders get a tenth of their gifts back")));
        });
        on("api/veroom/roomSupport", (req, me) -> roomSupport(me));
        on("api/veroom/applyRoomSupport", (req, me) -> {
            if (num(roomSupport(me), "status", 0) != 1) throw fail("Your room can't apply for support now");
            store.rooms.get(me.roomid).supportApplied = true;
            return ok();
        });
        on("api/veroom/discover", (req, me) -> {
            // The discover feed: every event by start time (no game grid here).
            List<Store.Event> list = new ArrayList<>(store.events);
            list.sort(Comparator.comparingLong((Store.Event e) -> e.time));
            List<JsonObject> items = new ArrayList<>();
            for (Store.Event e : list) items.add(event(e, me));
            JsonObject page = Store.page(items, req.integer("page", 1), false);
            page.add("games", new JsonArray());
            return page;
        });
        on("api/veroom/makeActivity", (req, me) -> {
            Store.Event e = new Store.Event();
            fillEvent(e, req);
            long price = Store.parseLong(str(store.paths.get("api/veroom/activityInit").getAsJsonObject(), "price", "0"));
            if (me.coins < price) throw new ApiError(NO_COINS, "Not enough coins");
            me.coins -= price;
            e.aid = "act" + System.nanoTime();
            e.userid = me.userid;
            store.events.add(e);
            return event(e, me);
        });
        on("api/veroom/editActivity", (req, me) -> {
            Store.Event e = eventOf(req.str("aid"));
            if (e.userid != me.userid) throw fail("Only the one who made the event can edit it");
            fillEvent(e, req);
            return event(e, me);
        });
        on("api/veroom/delActivity", (req, me) -> {
            Store.Event e = eventOf(req.str("aid"));
            if (e.userid != me.userid) throw fail("Only the one who made the event can delete it");
            store.events.remove(e);
            return ok();
        });
        on("api/veroom/activityReserve", (req, me) -> {
            Store.Event e = eventOf(req.str("aid"));
            if (e.userid == me.userid) throw fail("This is your own event");
            if (!e.reserved.remove(me.userid)) e.reserved.add(me.userid);
            return event(e, me);
        });
        on("api/hongbao/grab", (req, me) -> {
            Room r = room(req.str("roomid"));
            Store.RedPacket p = null;
            for (Store.RedPacket x : r.redPackets) if (x.id.equals(req.str("hongbaoid"))) p = x;
            if (p == null) throw new ApiError(NOT_FOUND, "Red packet not found");
            // Equal shares; the last share takes what is left. Nothing for a second try or an empty packet.
            int amount = 0;
            if (p.leftCount > 0 && !p.opened.containsKey(me.userid)) {
                amount = p.leftCount == 1 ? p.left : p.left / p.leftCount;
                p.left -= amount;
                p.leftCount--;
                p.opened.put(me.userid, amount);
                me.coins += amount;
            }
            if (store.hub != null) store.hub.redPacketsChanged(r);
            return o("amount", amount, "hongbao", store.hub == null ? o("hongbaoid", "") : store.hub.redPacket(r, me.userid));
        });
    }

    private static JsonArray arr1(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Gift coins a room's support must reach, and the diamonds each level gives. */
    private static final long[] SUPPORT_TROPHY = {1000, 5000, 20000};
    private static final String[] SUPPORT_REWARD = {"100", "600", "3000"};

    /**
     * RoomSupportResult of the user's own room: the gift coins sent in it (the stand-in keeps no weeks, so all are this
     * week's), its senders by role, the top six, the reward reached; status 1 may apply, 2 applied, 0 not reached.
     */
    private JsonObject roomSupport(User me) {
        Room r = store.rooms.get(me.roomid);
        if (r == null) throw fail("You have no room");
        Map<Long, Long> by = new HashMap<>();
        for (JsonObject g : store.giftLog) {
            if (r.roomid.equals(str(g, "roomid", ""))) by.merge(g.get("from").getAsLong(), g.get("coins").getAsLong(), Long::sum);
        }
        long total = 0;
        int members = 0, admins = 0, owners = 0;
        for (Map.Entry<Long, Long> e : by.entrySet()) {
            total += e.getValue();
            int role = store.roleOf(r, e.getKey());
            if (role == 1) owners++;
            else if (role == 2) admins++;
            else if (role == 3) members++;
        }
        JsonArray users = new JsonArray();
        by.entrySet().stream().sorted((a1, b1) -> Long.compare(b1.getValue(), a1.getValue())).limit(6)
                .forEach(e -> users.add(o("userid", e.getKey(), "avatar", store.users.get(e.getKey()).avatar)));
        String reward = "";
        JsonArray list = new JsonArray();
        for (int i = 0; i < SUPPORT_TROPHY.length; i++) {
            list.add(o("trophy", String.valueOf(SUPPORT_TROPHY[i]), "reward", SUPPORT_REWARD[i]));
            if (total >= SUPPORT_TROPHY[i]) reward = SUPPORT_REWARD[i];
        }
        int status = r.supportApplied ? 2 : reward.isEmpty() ? 0 : 1;
        return o("thisWeek", String.valueOf(total), "lastWeek", "0", "memberCount", String.valueOf(members),
                "adminCount", String.valueOf(admins), "ownerCount", String.valueOf(owners), "diamondReward", reward,
                "medal", "", "status", status, "users", users, "condition", o("list", list));
    }

    private Store.Event eventOf(String aid) {
        for (Store.Event e : store.events) if (e.aid.equals(aid)) return e;
        throw new ApiError(NOT_FOUND, "Event not found");
    }

    /** Sets an event from the form of makeActivity / editActivity, checking each field as the form does. */
    private void fillEvent(Store.Event e, Req req) {
        JsonObject init = store.paths.get("api/veroom/activityInit").getAsJsonObject();
        String name = req.str("name").trim(), txt = req.str("txt").trim();
        if (name.isEmpty() || txt.isEmpty() || req.str("img").isEmpty()) throw fail("Please fill in the event");
        if (name.length() > num(init, "nameSize", 30) || txt.length() > num(init, "txtSize", 200)) throw fail("Too long");
        boolean typeOk = false;
        for (JsonElement t : arr(init, "typeConfig")) typeOk |= num(t.getAsJsonObject(), "type", 0) == req.integer("type", 0);
        if (!typeOk) throw fail("Please choose the event type");
        if (req.num("date") * 1000 < System.currentTimeMillis()) throw fail("Please choose a time to come");
        e.roomid = room(req.str("roomid").trim()).roomid;
        e.name = name;
        e.txt = txt;
        e.img = url(req.str("img"));
        e.type = req.integer("type", 0);
        e.time = req.num("date");
    }

    /** ActivityBean of an event as the viewer sees it (status 1 once started, else 0). */
    private JsonObject event(Store.Event e, User viewer) {
        String typeName = "";
        for (JsonElement t : arr(store.paths.get("api/veroom/activityInit").getAsJsonObject(), "typeConfig")) {
            if (num(t.getAsJsonObject(), "type", 0) == e.type) typeName = str(t.getAsJsonObject(), "name", "");
        }
        return o("aid", e.aid, "roomid", e.roomid, "typeName", typeName, "name", e.name, "txt", e.txt, "img", e.img,
                "userid", e.userid, "status", e.time * 1000 <= System.currentTimeMillis() ? 1 : 0, "type", e.type,
                "reserve", e.reserved.contains(viewer.userid) ? 1 : 0, "time", e.time);
    }

    /** BoxBean of a treasure box: 1 is waiting to be opened, otime the seconds until it opens. */
    private JsonObject box(Store.Box b, JsonArray reward) {
        return o("boxid", b.id, "status", reward == null ? 1 : 2, "otime", Store.secondsTo(b.opensAt), "level", 1,
                "box", Store.BASE_URL + "res/box.png", "boxs", Store.BASE_URL + "res/box.png",
                "open", Store.BASE_URL + "res/box_open.png", "userInfo", store.userInfo(b.from),
                "reward", reward == null ? new JsonArray() : reward);
    }

    private List<Long> members(Room r) {
        List<Long> ids = new ArrayList<>();
        ids.add(r.owner);
        ids.addAll(r.managers);
        for (long id : r.members) if (!ids.contains(id)) ids.add(id);
        return ids;
    }

    /** TopBoardResult with the first three users by the given order. */
    private JsonObject topBoard(String name, int type, Comparator<User> order) {
        List<User> list = new ArrayList<>(store.users.values());
        list.sort(order);
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, list.size()); i++) top.add(o("userInfo", store.userInfo(list.get(i))));
        return o("name", name, "type", type, "list", top,
                "link", o("type", 2, "tg", "rank", "pm", o("p1", String.valueOf(type), "p2", "1", "p3", "1")));
    }

    /** The start (ms) of the period a board's ctype names: 1 today, 2 the last seven days; 0 (all time) for any other. */
    private static long boardSince(int ctype) {
        if (ctype != 1 && ctype != 2) return 0;
        return java.time.LocalDate.now().minusDays(ctype == 2 ? 6 : 0).atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

    /**
     * The coins of the gifts sent since the time (ms), summed by the gift's field key (from, to or roomid): the gift log
     * and the seed's earlier gifts ("giftHistory", dated by the days since they were sent).
     */
    private Map<String, Long> giftSums(String key, long since) {
        List<JsonObject> gifts = new ArrayList<>(store.giftLog);
        for (JsonElement e : arr(store.seed, "giftHistory")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("time", System.currentTimeMillis() - Store.lng(g, "daysAgo", 0) * 86_400_000L);
            gifts.add(g);
        }
        Map<String, Long> sums = new HashMap<>();
        for (JsonObject g : gifts) if (Store.lng(g, "time", 0) >= since) sums.merge(str(g, key, ""), Store.lng(g, "coins", 0), Long::sum);
        return sums;
    }

    // ================================================================ C: gifts and money

    private JsonObject gift(int gid) {
        for (JsonElement e : arr(obj(store.seed, "gifts"), "list")) {
            if (e.getAsJsonObject().get("gid").getAsInt() == gid) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject prop(int pid) {
        for (JsonElement c : arr(store.seed, "props")) {
            for (JsonElement p : arr(c.getAsJsonObject(), "propList")) {
                if (p.getAsJsonObject().get("pid").getAsInt() == pid) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The menu of the prop category holding the prop (the bag is asked for by menu). */
    private int propMenu(int pid) {
        for (JsonElement c : arr(store.seed, "props")) {
            for (JsonElement p : arr(c.getAsJsonObject(), "propList")) {
                if (p.getAsJsonObject().get("pid").getAsInt() == pid) return num(c.getAsJsonObject(), "menu", 0);
            }
        }
        return 0;
    }

    /** PropBean without the seed's own keys (the gift a bag item stands for). */
    private static JsonObject propBean(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("gid");
        o.remove("price");
        return o;
    }

    /** GiftItemBean as the panel shows it. */
    private static JsonObject giftItem(JsonObject g) {
        return o("gid", num(g, "gid", 0), "name", str(g, "name", ""), "gimg", str(g, "gimg", ""),
                "price", str(g, "price", "0"), "count", 0, "free", 0, "ctype", num(g, "ctype", 0));
    }

    private void money() {
        on("api/gift/config", (req, me) -> {
            JsonObject gifts = obj(store.seed, "gifts");
            int type = req.integer("type", 1);
            JsonArray tabs = arr(gifts, "tabs");
            int gtype = num(tabs.get(0).getAsJsonObject(), "gtype", 1);
            for (JsonElement t : tabs) if (num(t.getAsJsonObject(), "gtype", 0) == type) gtype = type;
            if (type == 4) gtype = 4;
            JsonArray list = new JsonArray();
            if (gtype == 6) {
                for (Map.Entry<Integer, Integer> b : me.bag.entrySet()) {
                    JsonObject p = prop(b.getKey());
                    if (p == null || !p.has("gid") || b.getValue() <= 0) continue;
                    JsonObject item = giftItem(p);
                    item.addProperty("gid", b.getKey());
                    item.addProperty("name", str(p, "pname", ""));
                    item.addProperty("gimg", str(p, "img", ""));
                    item.addProperty("count", b.getValue());
                    list.add(item);
                }
            } else {
                for (JsonElement e : arr(gifts, "list")) {
                    if (num(e.getAsJsonObject(), "gtype", 1) == gtype) list.add(giftItem(e.getAsJsonObject()));
                }
            }
            return o("sendNum", arr(gifts, "sendNum"), "tabs", tabs, "list", list, "coins", String.valueOf(me.coins),
                    "freeCoins", String.valueOf(me.freeCoins), "experienceInfo", Store.level(me.wealthExp, "Wealth"),
                    "link", o("type", 2, "tg", "payment", "pm", o("p1", "", "p2", "", "p3", "")));
        });
        on("api/payment/coins", (req, me) -> o("bank", o("total", String.valueOf(me.coins), "freeCoins", String.valueOf(me.freeCoins))));
        on("api/gift/send", (req, me) -> {
            JsonObject g = gift(req.integer("gid", 0));
            if (g == null) throw new ApiError(NOT_FOUND, "Gift not found");
            return sendGift(req, me, g, Long.parseLong(str(g, "price", "0")), false);
        });
        on("api/gift/blind/rule", (req, me) -> {
            JsonObject g = gift(req.integer("gid", 0));
            if (g == null || num(g, "ctype", 0) != 1) throw new ApiError(NOT_FOUND, "Gift not found");
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(g, "prizes")) {
                JsonObject prize = gift(num(e.getAsJsonObject(), "gid", 0));
                list.add(o("gimg", str(prize, "gimg", ""), "price", str(prize, "price", "0"), "ratio", str(e.getAsJsonObject(), "ratio", "")));
            }
            return o("gift", o("gimg", str(g, "gimg", ""), "tle", str(g, "name", ""), "desc", str(g, "desc", "")),
                    "rule", obj(g, "rule"), "list", list);
        });
        on("api/prop/packConsume", (req, me) -> {
            int pid = req.integer("pid", 0);
            JsonObject p = prop(pid);
            if (p == null || !p.has("gid")) throw new ApiError(NOT_FOUND, "Gift not found");
            JsonObject g = gift(num(p, "gid", 0)).deepCopy();
            g.addProperty("gid", pid);
            return sendGift(req, me, g, Long.parseLong(str(p, "price", "0")), true);
        });
        on("api/lover/gift/send", (req, me) -> {
            JsonObject g = gift(req.integer("gid", 0));
            if (g == null) throw new ApiError(NOT_FOUND, "Gift not found");
            User to = target(req, "targetUserid");
            long price = Long.parseLong(str(g, "price", "0"));
            if (me.coins < price) throw new ApiError(NO_COINS, "Not enough coins");
            me.coins -= price;
            to.stars += price;
            store.giftLog.add(o("from", me.userid, "to", to.userid, "gid", num(g, "gid", 0), "num", 1, "coins", price,
                    "time", System.currentTimeMillis()));
            // The gift is the proposal: an IM custom message to the partner (the app's ApplyLoverBean), answered
            // with its payId through api/lover/process.
            JsonObject proposal = o("gid", num(g, "gid", 0), "gimg", str(g, "gimg", ""), "payId", store.nextId("lover"),
                    "desc", str(g, "name", ""), "price", String.valueOf(price),
                    "tle", me.nickname + " sends you a " + str(g, "name", "") + " to be lovers",
                    "fromUser", store.userInfo(me), "toUser", store.userInfo(to));
            to.loverProposals.add(proposal);
            MessageStore.getInstance().receiveCustom(String.valueOf(to.userid), String.valueOf(me.userid),
                    str(proposal, "tle", ""), proposal.toString());
            return ok();
        });
        on("api/lover/process", (req, me) -> {
            JsonObject proposal = null;
            for (JsonObject p : me.loverProposals) if (str(p, "payId", "").equals(req.str("payId"))) proposal = p;
            if (proposal == null) throw new ApiError(NOT_FOUND, "The proposal is gone");
            User from = store.users.get(obj(proposal, "fromUser").get("userid").getAsLong());
            // 1 accepts, as the app's other requests do; anything else refuses and drops the proposal.
            if (req.integer("status", 0) == 1) {
                if (me.loverId != 0 || from.loverId != 0) throw fail("Already one of a couple");
                me.loverId = from.userid;
                from.loverId = me.userid;
                me.loverSince = from.loverSince = System.currentTimeMillis();
            }
            me.loverProposals.remove(proposal);
            return ok();
        });
        on("api/lover/detail", (req, me) -> {
            User u = req.num("targetUserid") == 0 ? me : target(req, "targetUserid");
            User lover = store.users.get(u.loverId);
            JsonObject lovers = o("userInfo", store.userInfo(u));
            JsonArray levels = arr(obj(store.seed, "lover"), "levels");
            long exp = store.loverExp(u);
            int level = store.loverLevel(exp);
            if (lover != null) {
                long days = (System.currentTimeMillis() - u.loverSince) / 86_400_000L + 1;
                lovers.add("loverUserInfo", store.userInfo(lover));
                lovers.addProperty("lid", Math.min(u.userid, lover.userid) + "-" + Math.max(u.userid, lover.userid));
                lovers.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(u.loverSince)));
                lovers.addProperty("loverDays", String.valueOf(days));
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < levels.size(); i++) {
                JsonObject l = levels.get(i).getAsJsonObject().deepCopy();
                long need = num(l, "need", 0);
                long next = i + 1 < levels.size() ? num(levels.get(i + 1).getAsJsonObject(), "need", 0) : need;
                l.addProperty("value", exp);
                l.addProperty("keep", exp);
                l.addProperty("total", next);
                list.add(l);
            }
            lovers.addProperty("level", level);
            return o("lovers", lovers, "grade", o("level", level, "list", list), "rule", arr(obj(store.seed, "lover"), "rule"));
        });
        on("api/lover/breakUp", (req, me) -> {
            User lover = store.users.get(me.loverId);
            if (lover == null) throw fail("You have no lover");
            lover.loverId = 0;
            me.loverId = 0;
            return ok();
        });
        on("api/prop/single", (req, me) -> {
            int cateid = req.integer("cateid", 0);
            for (JsonElement c : arr(store.seed, "props")) {
                if (num(c.getAsJsonObject(), "cateid", 0) != cateid) continue;
                JsonArray list = new JsonArray();
                for (JsonElement p : arr(c.getAsJsonObject(), "propList")) list.add(propBean(p.getAsJsonObject()));
                return o("cateid", cateid, "cname", str(c.getAsJsonObject(), "cname", ""), "propList", list);
            }
            return o("cateid", cateid, "cname", "", "propList", new JsonArray());
        });
        on("api/prop/pack", (req, me) -> {
            JsonArray list = new JsonArray();
            int menu = req.integer("menu", 0);
            for (Map.Entry<Integer, Integer> b : me.bag.entrySet()) {
                JsonObject p = prop(b.getKey());
                if (p == null || b.getValue() <= 0 || propMenu(b.getKey()) != menu) continue;
                JsonObject item = propBean(p);
                item.addProperty("remain", String.valueOf(b.getValue()));
                item.addProperty("used", me.switches.getOrDefault("prop" + b.getKey(), 0));
                list.add(item);
            }
            return o("cateid", req.integer("menu", 0), "cname", "Bag", "propList", list);
        });
        on("api/prop/buy", (req, me) -> {
            JsonObject p = prop(req.integer("pid", 0));
            if (p == null) throw new ApiError(NOT_FOUND, "Prop not found");
            long price = -1;
            for (JsonElement k : arr(p, "kit")) {
                if (num(k.getAsJsonObject(), "kid", 0) == req.integer("kid", 0)) price = Long.parseLong(str(k.getAsJsonObject(), "coins", "0"));
            }
            if (price < 0) throw new ApiError(NOT_FOUND, "Prop not found");
            if (me.coins < price) throw new ApiError(NO_COINS, "Not enough coins");
            User to = req.num("guserid") > 0 ? target(req, "guserid") : me;
            me.coins -= price;
            bill(me, 2, 2, price, "Buy prop");
            to.bag.merge(num(p, "pid", 0), 1, Integer::sum);
            return ok();
        });
        on("api/prop/consume", (req, me) -> {
            int pid = req.integer("pid", 0);
            if (me.bag.getOrDefault(pid, 0) <= 0) throw new ApiError(NOT_FOUND, "You don't have this prop");
            me.switches.put("prop" + pid, req.integer("used", 1));
            return ok();
        });
        on("api/payment/list", (req, me) -> o("balance", String.valueOf(me.coins), "freeCoins", String.valueOf(me.freeCoins),
                "type", req.integer("type", 1), "agent", 0, "list", arr(store.seed, "products"), "pl", arr(store.seed, "payTypes"),
                "country", req.str("country").isEmpty() ? me.country : req.str("country"),
                "countrys", arr(obj(store.seed, "countries"), "list")));
        on("api/payment/order", (req, me) -> o("orderId", order(me, req.str("typeid"), req.integer("type", 0), "google")));
        on("api/payment/placeOrder", (req, me) -> {
            String id = order(me, req.str("typeid"), req.integer("type", 0), "web" + req.integer("paytype", 0));
            return o("redirectUrl", Store.BASE_URL + "h5/pay?orderid=" + id);
        });
        on("api/pay/google", (req, me) -> {
            // Paid only when a test has told the store that this purchase token is a real purchase.
            String token = req.str("purchaseToken");
            if (!store.paidTokens.contains(token)) throw fail("The purchase could not be verified");
            for (JsonObject order : store.orders) {
                if (order.get("userid").getAsLong() == me.userid && str(order, "typeid", "").equals(req.str("typeid"))
                        && !order.get("paid").getAsBoolean()) {
                    order.addProperty("paid", true);
                    order.addProperty("purchaseToken", token);
                    me.coins += productCoins(req.str("typeid"));
                    if (productCoins(req.str("typeid")) > 0) bill(me, 2, 1, productCoins(req.str("typeid")), "Recharge");
                    JsonObject sv = svip(0, req.str("typeid"));
                    if (sv != null) me.svip = Math.max(me.svip, num(sv, "level", 0));
                    if (isFirstBag(req.str("typeid"))) {
                        JsonObject grant = obj(obj(store.seed, "firstRecharge"), "grant");
                        me.coins += num(grant, "coins", 0);
                        bill(me, 2, 1, num(grant, "coins", 0), "First recharge");
                        me.bag.merge(num(grant, "pid", 0), 1, Integer::sum);
                    }
                    if (isSurpriseBag(req.str("typeid"))) {
                        JsonObject grant = obj(obj(store.seed, "startledRecharge"), "grant");
                        me.coins += num(grant, "coins", 0);
                        bill(me, 2, 1, num(grant, "coins", 0), "Surprise offer");
                    }
                    JsonObject guide = guideTask(req.str("typeid"));
                    if (guide != null) {
                        for (JsonElement r : arr(obj(guide, "bonus"), "reward")) {
                            if (!str(r.getAsJsonObject(), "key", "").equals("coins")) continue;
                            long c = Store.lng(r.getAsJsonObject(), "value", 0);
                            me.coins += c;
                            bill(me, 2, 1, c, "First recharge bonus");
                        }
                        store.progress(me, str(guide, "task", ""), 1);
                    }
                    store.paidTokens.remove(token);
                    return ok();
                }
            }
            throw fail("No open order for this product");
        });
        on("api/pay/record", (req, me) -> ok());
        on("api/stars/init", (req, me) -> o("email", me.email, "stars", me.stars,
                "title", "Stars", "disableStars", 0, "config", arr(store.seed, "starTiers"), "exchange", o("ratio", 1.0, "tips", "1 star = 1 coin")));
        on("api/stars/exchange", (req, me) -> {
            int stars = req.integer("stars", 0);
            if (stars <= 0) throw fail("Please enter the stars to exchange");
            if (me.stars < stars) throw fail("Not enough stars");
            me.stars -= stars;
            me.coins += stars;
            bill(me, 1, 2, stars, "Exchange");
            bill(me, 2, 1, stars, "Exchange");
            return ok();
        });
        on("api/stars/submit", (req, me) -> {
            String email = req.str("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid e-mail");
            int stars = req.integer("stars", 0);
            boolean tier = false;
            for (JsonElement t : arr(store.seed, "starTiers")) tier |= num(t.getAsJsonObject(), "stars", -1) == stars;
            if (!tier) throw fail("Choose an amount from the list");
            if (me.stars < stars) throw fail("Not enough stars");
            me.stars -= stars;
            bill(me, 1, 2, stars, "Cash out").addProperty("email", email);
            return ok();
        });
    }

    private long agentCoins(User me) {
        Long coins = store.agentCoins.get(me.userid);
        if (coins == null) throw fail("You are not a recharge agent");
        return coins;
    }

    private void agents() {
        on("api/agent/rechargeAgent", (req, me) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(store.seed, "agents")) {
                JsonObject a = e.getAsJsonObject();
                long id = num(a, "userid", 0);
                if (!store.agentCoins.containsKey(id) || store.agentParent.getOrDefault(id, 0L) != 0) continue;
                JsonArray countries = new JsonArray();
                for (JsonElement c : arr(a, "countries")) {
                    for (JsonElement k : arr(obj(store.seed, "countries"), "list")) {
                        if (str(k.getAsJsonObject(), "country", "").equals(c.getAsString())) countries.add(k);
                    }
                }
                list.add(o("userInfo", store.userInfo(id), "phone", str(a, "phone", ""), "country", countries));
            }
            return o("list", list);
        });
        on("api/agent/rechargeAgency", (req, me) -> {
            JsonArray rule = new JsonArray();
            rule.add("Agent coins go 1:1 to the user's diamonds");
            return o("agentCoins", agentCoins(me), "canAdd", store.agentParent.getOrDefault(me.userid, 0L) == 0 ? 1 : 0, "rule", rule);
        });
        on("api/agent/postRecharge", (req, me) -> {
            long balance = agentCoins(me);
            long coins = req.num("coins");
            if (coins <= 0) throw fail("Please enter the amount");
            if (coins > balance) throw fail("Not enough agent coins");
            User to = store.userByChatid(req.str("chatid").trim());
            if (to == null) throw new ApiError(NOT_FOUND, "User not found");
            store.agentCoins.put(me.userid, balance - coins);
            to.coins += coins;
            bill(to, 2, 1, coins, "Agent recharge");
            store.agentFlow.add(o("from", me.userid, "userid", to.userid, "chatid", to.chatid, "nickname", to.nickname,
                    "num", String.valueOf(coins), "created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
            return ok();
        });
        on("api/agent/rechargeFlow", (req, me) -> {
            agentCoins(me);
            List<JsonObject> list = new ArrayList<>();
            for (int i = store.agentFlow.size() - 1; i >= 0; i--) {
                if (store.agentFlow.get(i).get("from").getAsLong() == me.userid) list.add(store.agentFlow.get(i));
            }
            return Store.page(list, req.integer("page", 1), false);
        });
        on("api/agent/list", (req, me) -> {
            agentCoins(me);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Long, Long> a : store.agentParent.entrySet()) {
                User u = store.users.get(a.getKey());
                if (a.getValue() != me.userid || u == null) continue;
                list.add(o("userid", u.userid, "chatid", u.chatid, "nickname", u.nickname, "avatar", u.avatar,
                        "agentCoins", String.valueOf(store.agentCoins.getOrDefault(u.userid, 0L))));
            }
            return Store.page(list, req.integer("page", 1), false);
        });
        on("api/agent/addAgent", (req, me) -> {
            agentCoins(me);
            if (store.agentParent.getOrDefault(me.userid, 0L) != 0) throw fail("Only a top agent can add agents");
            User u = store.userByChatid(req.str("chatid").trim());
            if (u == null) throw new ApiError(NOT_FOUND, "User not found");
            if (store.agentCoins.containsKey(u.userid)) throw fail("This user is already an agent");
            store.agentCoins.put(u.userid, 0L);
            store.agentParent.put(u.userid, me.userid);
            return ok();
        });
    }

    private static final int CASH_LIMIT = 50;

    /** Takes a withdrawal of {@code num} dollars from the balance to the user's payee card; returns the new balance. */
    private long withdraw(User me, long balance, String num) {
        JsonObject card = store.bankCards.get(me.userid);
        if (card == null) throw fail("Please set the payee details first");
        long n = Store.parseLong(num.trim());
        if (n < CASH_LIMIT) throw fail("The minimum is $" + CASH_LIMIT);
        if (n > balance) throw fail("Not enough income");
        store.cashRecords.add(o("userid", me.userid, "name", str(card, "name", ""), "num", String.valueOf(n),
                "created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
        return balance - n;
    }

    private void income() {
        on("api/family/income", (req, me) -> {
            JsonArray earn = new JsonArray();
            earn.add("Hosts earn income from the gifts they receive");
            JsonArray guide = new JsonArray();
            guide.add("Set the payee details, then withdraw at least $" + CASH_LIMIT);
            JsonArray rule = new JsonArray();
            rule.add(o("tle", "How to earn", "txt", earn));
            rule.add(o("tle", "Guide", "txt", guide));
            return o("balance", store.income.getOrDefault(me.userid, 0L), "limit", CASH_LIMIT,
                    "bankCard", store.bankCards.get(me.userid), "rule", rule);
        });
        on("api/family/savePayoneer", (req, me) -> {
            for (String k : new String[]{"account", "name", "mobile", "email"}) {
                if (req.str(k).trim().isEmpty()) throw fail("Please fill in every field");
            }
            store.bankCards.put(me.userid, o("userid", me.userid, "account", req.str("account").trim(), "name",
                    req.str("name").trim(), "mobile", req.str("mobile").trim(), "email", req.str("email").trim()));
            return ok();
        });
        on("api/family/cash", (req, me) -> {
            store.income.put(me.userid, withdraw(me, store.income.getOrDefault(me.userid, 0L), req.str("num")));
            return ok();
        });
        on("api/family/cashRecord", (req, me) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = store.cashRecords.size() - 1; i >= 0; i--) {
                if (store.cashRecords.get(i).get("userid").getAsLong() == me.userid) list.add(store.cashRecords.get(i));
            }
            return Store.page(list, req.integer("page", 1), false);
        });
    }

    /** The SVIP level row of the seed with the given level (or, with level 0, the Play product id), or null. */
    private JsonObject svip(int level, String typeid) {
        for (JsonElement e : arr(store.seed, "svip")) {
            JsonObject v = e.getAsJsonObject();
            if (level > 0 ? num(v, "level", 0) == level : !typeid.isEmpty() && str(v, "typeid", "").equals(typeid)) return v;
        }
        return null;
    }

    private JsonObject svipInit(User me) {
        // The privileges of the levels up to the user's SVIP are the user's (has 1).
        JsonArray list = arr(store.seed, "svip").deepCopy();
        for (JsonElement e : list) {
            int has = num(e.getAsJsonObject(), "level", 0) <= me.svip ? 1 : 0;
            for (JsonElement i : arr(e.getAsJsonObject(), "item")) i.getAsJsonObject().addProperty("has", has);
        }
        return o("level", me.svip, "list", list);
    }

    private JsonObject countryAgent(User me) {
        for (JsonElement e : arr(store.seed, "countryAgencies")) {
            if (num(e.getAsJsonObject(), "userid", 0) == me.userid) return e.getAsJsonObject();
        }
        throw fail("You are not a country agent");
    }

    private void countryAgency() {
        on("api/family/countryAgency", (req, me) -> {
            JsonObject seed = countryAgent(me);
            long total = store.agencyIncome.get(me.userid);
            JsonArray txt = new JsonArray();
            txt.add("Country agents earn from the agencies they hold");
            return o("total", total, "valueStr", "$" + total, "month", str(seed, "month", "$0"), "last", str(seed, "last", "$0"),
                    "nums", String.valueOf(store.agencies.get(me.userid).size()), "bankCard", store.bankCards.get(me.userid),
                    "rule", o("tle", "Country agency", "txt", txt));
        });
        on("api/family/agencyList", (req, me) -> {
            countryAgent(me);
            List<JsonObject> list = new ArrayList<>();
            for (long id : store.agencies.get(me.userid)) {
                if (store.users.containsKey(id)) list.add(o("userInfo", store.userInfo(id), "member", "0", "cash", "$0"));
            }
            return Store.page(list, req.integer("page", 1), false);
        });
        on("api/family/agencyAdd", (req, me) -> {
            countryAgent(me);
            User u = store.userByChatid(req.str("chatid").trim());
            if (u == null) throw new ApiError(NOT_FOUND, "User not found");
            if (!store.agencies.get(me.userid).add(u.userid)) throw fail("This agency is already yours");
            return ok();
        });
        on("api/family/agencyDelete", (req, me) -> {
            countryAgent(me);
            if (!store.agencies.get(me.userid).remove(req.num("userid"))) throw new ApiError(NOT_FOUND, "Agency not found");
            return ok();
        });
        on("api/family/agencyCash", (req, me) -> {
            countryAgent(me);
            store.agencyIncome.put(me.userid, withdraw(me, store.agencyIncome.get(me.userid), req.str("num")));
            return ok();
        });
    }

    private void svip() {
        on("api/svip/init", (req, me) -> svipInit(me));
        on("api/svip/submit", (req, me) -> {
            JsonObject v = svip(req.integer("level", 0), "");
            if (v == null || num(v, "type", 0) != 2) throw new ApiError(NOT_FOUND, "SVIP level not found");
            User to = req.num("userid") > 0 ? target(req, "userid") : me;
            if (num(v, "level", 0) < to.svip) throw fail("A higher SVIP is already active");
            long price = Long.parseLong(str(v, "price", "0"));
            if (me.coins < price) throw new ApiError(NO_COINS, "Not enough coins");
            me.coins -= price;
            bill(me, 2, 2, price, "SVIP");
            to.svip = num(v, "level", 0);
            return svipInit(me);
        });
    }

    /** The first-recharge offer (FirstRechargeBean) as the app reads it. */
    private JsonObject firstRecharge() {
        JsonObject f = obj(store.seed, "firstRecharge").deepCopy();
        f.remove("grant");
        return f;
    }

    private boolean isFirstBag(String typeid) {
        return str(obj(obj(obj(store.seed, "firstRecharge"), "bag"), "item"), "typeid", "").equals(typeid);
    }

    private boolean isSurpriseBag(String typeid) {
        return str(obj(obj(obj(store.seed, "startledRecharge"), "bag"), "item"), "typeid", "").equals(typeid);
    }

    /** The newcomer task whose recharge bonus (GuideRechargeBean) sells under this typeid, or null. */
    private JsonObject guideTask(String typeid) {
        for (JsonElement e : arr(obj(store.seed, "tasks"), "list")) {
            if (!typeid.isEmpty() && str(obj(e.getAsJsonObject(), "bonus"), "typeid", "").equals(typeid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the user has paid for the surprise offer (it is then gone). */
    private boolean boughtSurprise(User me) {
        for (JsonObject order : store.orders) {
            if (order.get("userid").getAsLong() == me.userid && order.get("paid").getAsBoolean()
                    && isSurpriseBag(str(order, "typeid", ""))) return true;
        }
        return false;
    }

    /** Whether the user has any paid order (the first-recharge offer is then gone). */
    private boolean paidBefore(User me) {
        for (JsonObject order : store.orders) {
            if (order.get("userid").getAsLong() == me.userid && order.get("paid").getAsBoolean()) return true;
        }
        return false;
    }

    /** Adds a bill row for the user and returns it. */
    private JsonObject bill(User u, int currency, int type, long num, String name) {
        JsonObject b = o("userid", u.userid, "currency", currency, "type", type, "num", String.valueOf(num),
                "ctypeName", name, "created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        store.bills.add(b);
        return b;
    }

    private String order(User me, String typeid, int type, String way) {
        if (productCoins(typeid) <= 0 && svip(0, typeid) == null && !isFirstBag(typeid) && !isSurpriseBag(typeid) && guideTask(typeid) == null) throw new ApiError(NOT_FOUND, "Product not found");
        String id = store.nextId("order");
        store.orders.add(o("orderId", id, "userid", me.userid, "typeid", typeid, "type", type, "way", way, "paid", false));
        return id;
    }

    private long productCoins(String typeid) {
        for (JsonElement p : arr(store.seed, "products")) {
            if (str(p.getAsJsonObject(), "typeid", "").equals(typeid)) return Long.parseLong(str(p.getAsJsonObject(), "coins", "0"));
        }
        return 0;
    }

    /** Takes coins (or bag items) from the sender, adds stars and charm to each receiver and tells the room. */
    private JsonObject sendGift(Req req, User me, JsonObject g, long price, boolean fromBag) {
        int count = Math.max(1, req.integer("num", 1));
        JsonObject mix = mixdata(req);
        Room r = store.rooms.get(str(mix, "roomid", ""));
        List<User> receivers = new ArrayList<>();
        // Sent to "all" (from 1): everyone in the room but the sender.
        if (num(mix, "from", 0) == 1 && r != null) {
            for (long id : r.online) if (id != me.userid && store.users.containsKey(id)) receivers.add(store.users.get(id));
        } else {
            for (String id : req.str("touserids").split(",")) {
                if (id.trim().isEmpty()) continue;
                User u = store.users.get(Store.parseLong(id.trim()));
                if (u == null) throw new ApiError(NOT_FOUND, "User not found");
                receivers.add(u);
            }
        }
        if (receivers.isEmpty()) throw fail("please select a user first");
        long total = price * count * receivers.size();
        int gid = num(g, "gid", 0);
        if (fromBag) {
            if (me.bag.getOrDefault(gid, 0) < count * receivers.size()) throw fail("Not enough gifts in your bag");
            me.bag.merge(gid, -count * receivers.size(), Integer::sum);
        } else {
            if (me.coins < total) throw new ApiError(NO_COINS, "Not enough coins");
            me.coins -= total;
            bill(me, 2, 2, total, "Send gift");
        }
        me.wealthExp += total;
        if (num(g, "ctype", 0) == 1) {
            // A blind box opens into one of its prizes, drawn by their ratios; the room is shown that gift.
            JsonArray prizes = arr(g, "prizes");
            double roll = random.nextDouble() * 100, sum = 0;
            JsonObject prize = prizes.get(prizes.size() - 1).getAsJsonObject();
            for (JsonElement e : prizes) {
                sum += Double.parseDouble(str(e.getAsJsonObject(), "ratio", "0").replace("%", ""));
                if (roll < sum) {
                    prize = e.getAsJsonObject();
                    break;
                }
            }
            g = g.deepCopy();
            g.addProperty("gimg", str(gift(num(prize, "gid", 0)), "gimg", ""));
            g.addProperty("blind", 1);
        }
        for (User to : receivers) {
            to.stars += price * count;
            to.charmExp += price * count;
            store.giftLog.add(o("from", me.userid, "to", to.userid, "gid", gid, "num", count, "coins", price * count,
                    "roomid", r == null ? "" : r.roomid, "time", System.currentTimeMillis()));
            if (r != null && store.hub != null) store.hub.giftSent(r, me, to, g, count);
        }
        if (r != null) r.gradeValue += (int) total;
        store.progress(me, "SEND_GIFTS", 1);
        return o("gid", gid, "img", str(g, "gimg", ""), "count", count, "batter", num(g, "batter", 0),
                "coinstotal", String.valueOf(me.coins), "freeCoins", String.valueOf(me.freeCoins),
                "experienceInfo", Store.level(me.wealthExp, "Wealth"));
    }

    // ================================================================ D: friends and relations

    private List<JsonObject> friends(User me) {
        List<JsonObject> list = new ArrayList<>();
        for (long id : me.friends) {
            User u = store.users.get(id);
            if (u != null) list.add(o("userInfo", store.userInfo(u), "relation", store.relation(me, u),
                    "isOnline", store.roomOf(id) != null ? 1 : 0));
        }
        return list;
    }

    private void social() {
        on("api/friends/list", (req, me) -> Store.page(friends(me), 1, true));
        on("api/friends/apply", (req, me) -> {
            User to = target(req, "targetUserid");
            if (to == me) throw fail("You can't add yourself");
            if (to.blacklist.contains(me.userid)) throw fail("This user doesn't accept your request");
            if (me.friends.contains(to.userid)) throw fail("You are already friends");
            me.follows.add(to.userid);
            store.progress(me, "ADD_FRIENDS", 1);
            boolean back = false;
            for (Apply a : store.applies) if (a.from == to.userid && a.to == me.userid) back = true;
            if (back) {
                store.makeFriends(me, to);
                return ok();
            }
            for (Apply a : store.applies) if (a.from == me.userid && a.to == to.userid) return ok();
            Apply a = new Apply();
            a.applyId = store.nextId("apply");
            a.from = me.userid;
            a.to = to.userid;
            a.txt = "wants to be your friend";
            a.time = System.currentTimeMillis();
            store.applies.add(a);
            return ok();
        });
        on("api/friends/apply/list", (req, me) -> {
            JsonArray list = new JsonArray();
            for (Apply a : store.applies) {
                if (a.to != me.userid || !store.users.containsKey(a.from)) continue;
                // "id" marks a club application in the app's UserBean, so a friend request carries applyId only.
                list.add(o("applyId", a.applyId, "userInfo", store.userInfo(a.from), "txt", a.txt));
            }
            return o("list", list);
        });
        on("api/friends/audit", (req, me) -> {
            Apply found = null;
            for (Apply a : store.applies) if (a.applyId.equals(req.str("applyId")) && a.to == me.userid) found = a;
            if (found == null) throw new ApiError(NOT_FOUND, "The request is gone");
            store.applies.remove(found);
            if (req.integer("status", 0) == 1) store.makeFriends(me, store.users.get(found.from));
            return ok();
        });
        on("api/friends/del", (req, me) -> {
            User u = target(req, "targetUserid");
            me.friends.remove(u.userid);
            u.friends.remove(me.userid);
            me.follows.remove(u.userid);
            return ok();
        });
        on("api/friends/clearAllRequests", (req, me) -> {
            store.applies.removeIf(a -> a.to == me.userid);
            return ok();
        });
        on("api/blacklist/add", (req, me) -> {
            User u = target(req, "targetUserid");
            if (u == me) throw fail("You can't block yourself");
            me.blacklist.add(u.userid);
            me.friends.remove(u.userid);
            u.friends.remove(me.userid);
            me.follows.remove(u.userid);
            store.applies.removeIf(a -> a.from == u.userid && a.to == me.userid);
            return ok();
        });
        on("api/blacklist/del", (req, me) -> {
            me.blacklist.remove(target(req, "targetUserid").userid);
            return ok();
        });
        on("api/board/list", (req, me) -> {
            int type = req.integer("type", 1);
            int position = req.integer("position", 0);
            long since = boardSince(req.integer("ctype", 0));
            List<JsonObject> rows = new ArrayList<>();
            if (position == 9) {
                rows.addAll(Games.of(store).wheelRank());
            } else if (position == 10 || position == 11) {
                // Dragon-tiger (10) and racing (11): the rewards of each bettor's records in the period, most first.
                Map<Long, Long> won = new HashMap<>();
                for (JsonElement e : collection(position == 11 ? "racingRecord" : "dragonTigerRecord")) {
                    JsonObject record = e.getAsJsonObject();
                    if (Store.lng(record, "time", 0) * 1000 >= since) {
                        won.merge(Store.lng(record, "userid", 0), Store.lng(record, "reward", 0), Long::sum);
                    }
                }
                won.entrySet().stream().filter(e -> e.getValue() > 0).sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                        .forEach(e -> rows.add(o("id", String.valueOf(e.getKey()), "userInfo", store.userInfo(e.getKey()),
                                "value", String.valueOf(e.getValue()))));
            } else if (position == 5) {
                for (JsonElement e : store.clubs()) {
                    JsonObject info = obj(e.getAsJsonObject(), "clubInfo");
                    rows.add(o("id", str(info, "clubId", ""), "clubInfo", info, "value", String.valueOf(clubExp(e.getAsJsonObject()))));
                }
                rows.sort(Comparator.comparingLong((JsonObject r) -> -Long.parseLong(str(r, "value", "0"))));
            } else if (type == 3) {
                // A period's board counts the gifts sent in the room in it; the all-time board the room's gift value.
                Map<String, Long> sums = since == 0 ? null : giftSums("roomid", since);
                java.util.function.ToLongFunction<Room> value = r -> sums == null ? r.gradeValue : sums.getOrDefault(r.roomid, 0L);
                List<Room> list = new ArrayList<>(store.rooms.values());
                list.sort(Comparator.comparingLong((Room r) -> -value.applyAsLong(r)).thenComparingInt(r -> -r.gradeValue));
                for (Room r : list) rows.add(o("id", r.roomid, "roomInfo", store.roomInfo(r, me), "userInfo", store.userInfo(r.owner),
                        "value", String.valueOf(value.applyAsLong(r))));
            } else {
                // A period's board counts the gifts sent (wealth) or received (charm) in it; the all-time board the
                // experience. Equal counts keep the order of the experience.
                Map<String, Long> sums = since == 0 ? null : giftSums(type == 2 ? "to" : "from", since);
                java.util.function.ToLongFunction<User> exp = u -> type == 2 ? u.charmExp : u.wealthExp;
                java.util.function.ToLongFunction<User> value = u -> sums == null ? exp.applyAsLong(u)
                        : sums.getOrDefault(String.valueOf(u.userid), 0L);
                List<User> list = new ArrayList<>(store.users.values());
                list.sort(Comparator.comparingLong((User u) -> -value.applyAsLong(u)).thenComparingLong(u -> -exp.applyAsLong(u)));
                for (User u : list) rows.add(o("id", String.valueOf(u.userid), "userInfo", store.userInfo(u),
                        "value", String.valueOf(value.applyAsLong(u))));
            }
            JsonArray page = new JsonArray();
            JsonObject mine = null;
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("rank", i + 1);
                rows.get(i).addProperty("type", type);
                page.add(rows.get(i));
                if (String.valueOf(me.userid).equals(str(rows.get(i), "id", ""))) mine = rows.get(i);
            }
            return o("isClub", clubOf(me) != null ? 1 : 0, "pageData", page, "userData", mine);
        });
        on("api/family/detail", (req, me) -> {
            JsonObject f = familyOf(me);
            // No family: an answer without familyInfo, which sends the app to the create screen.
            if (f == null) return o("balance", "$0");
            JsonObject info = obj(f, "familyInfo").deepCopy();
            info.addProperty("memberCount", String.valueOf(arr(f, "members").size()));
            return o("userInfo", store.userInfo(num(f, "owner", 0)), "familyInfo", info,
                    "ruleInfo", obj(f, "ruleInfo"), "balance", "$0");
        });
        on("api/family/create", (req, me) -> {
            if (req.str("name").trim().isEmpty()) throw fail("Please enter the family name");
            JsonObject f = familyOf(me);
            if (f != null && num(f, "owner", 0) != me.userid) throw fail("Only the family owner can edit it");
            if (f == null) {
                JsonArray members = new JsonArray();
                members.add(me.userid);
                f = o("familyInfo", o("familyId", String.valueOf(300001 + families().size())), "members", members,
                        "owner", me.userid, "ruleInfo", obj(obj(store.seed, "family"), "ruleInfo"));
                families().add(f);
            }
            JsonObject info = obj(f, "familyInfo");
            info.addProperty("name", req.str("name").trim());
            info.addProperty("intro", req.str("intro"));
            info.addProperty("img", req.str("img"));
            return ok();
        });
        on("api/family/invite", (req, me) -> {
            JsonObject f = familyOf(me);
            if (f == null || num(f, "owner", 0) != me.userid) throw fail("Only the family owner can invite");
            User target = null;
            for (User u : store.users.values()) if (u.chatid.equals(req.str("chatid").trim())) target = u;
            if (target == null) throw fail("User not found");
            if (familyOf(target) != null) throw fail("This user is already in a family");
            arr(f, "members").add(target.userid);
            return ok();
        });
        on("api/family/board/init", (req, me) -> {
            JsonObject f = familyOf(me);
            if (f == null) throw fail("You have no family");
            return o("familyInfo", obj(f, "familyInfo"), "userInfo", store.userInfo(num(f, "owner", 0)),
                    "typeOptions", JsonParser.parseString("[{\"tle\":\"Charm\",\"type\":1},{\"tle\":\"Wealth\",\"type\":2}]"),
                    "ctypeOptions", JsonParser.parseString("[{\"tle\":\"Today\",\"ctype\":1},{\"tle\":\"This month\",\"ctype\":2}]"),
                    "board", JsonParser.parseString("[{\"tle\":\"Members\",\"cnt\":\"" + arr(f, "members").size() + "\"}]"));
        });
        on("api/family/board/data", (req, me) -> {
            JsonObject f = familyOf(me);
            if (f == null) throw fail("You have no family");
            // ctype 1: today, 2: this month (as api/family/board/init offers them).
            java.time.LocalDate day = java.time.LocalDate.now();
            if (req.integer("ctype", 1) == 2) day = day.withDayOfMonth(1);
            long since = day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : arr(f, "members")) {
                User u = store.users.get(id.getAsLong());
                if (u == null || (!req.str("chatid").isEmpty() && !u.chatid.equals(req.str("chatid")))) continue;
                long value = earned(u, req.integer("type", 1) == 2, since);
                rows.add(o("userInfo", store.userInfo(u), "item", o("valueStr", String.valueOf(value), "validDays", "", "validHours", "")));
            }
            return Store.page(rows, req.integer("page", 1), false);
        });
        on("api/family/member/delete", (req, me) -> {
            JsonObject f = familyOf(me);
            if (f == null || num(f, "owner", 0) != me.userid) throw fail("Only the family owner can remove members");
            long target = Long.parseLong(req.str("targetUserid"));
            if (target == me.userid) throw fail("The owner can't be removed");
            JsonArray left = new JsonArray();
            for (JsonElement id : arr(f, "members")) if (id.getAsLong() != target) left.add(id);
            f.add("members", left);
            return ok();
        });
        on("api/club/detail", (req, me) -> {
            JsonObject c = req.str("clubId").isEmpty() ? clubOf(me) : club(req.str("clubId"));
            // No club of one's own: an answer without clubInfo, which opens the create form at its price.
            if (c == null) return o("price", String.valueOf(CLUB_PRICE));
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement id : arr(c, "members")) {
                User u = store.users.get(id.getAsLong());
                if (u != null && store.rooms.containsKey(u.roomid)) {
                    rooms.add(o("roomInfo", store.roomInfo(store.rooms.get(u.roomid), me), "userInfo", store.userInfo(u)));
                }
            }
            JsonObject info = obj(c, "clubInfo").deepCopy();
            info.addProperty("memberCount", String.valueOf(arr(c, "members").size()));
            return o("status", contains(arr(c, "applies"), me.userid) ? 1 : 0, "role", clubRole(c, me.userid),
                    "clubInfo", info, "userInfo", store.userInfo(num(c, "owner", 0)), "ruleInfo", obj(c, "ruleInfo"),
                    "rank", new JsonArray(), "room", Store.page(rooms, 1, false).get("pageData"), "price", String.valueOf(CLUB_PRICE),
                    "grade", clubGrade(c));
        });
        on("api/club/level", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null) throw new ApiError(NOT_FOUND, "Club not found");
            long exp = clubExp(c);
            int current = clubLevel(exp);
            JsonArray list = new JsonArray(), rules = new JsonArray();
            for (int lv = 1; lv <= CLUB_LEVELS.length; lv++) {
                long total = CLUB_LEVELS[lv - 1];
                rules.add("Lv." + lv + ": " + total + " experience");
                list.add(o("level", lv, "name", "Lv." + lv, "icon", "", "decs", "Club level " + lv,
                        "expire", lv == current ? "30 days" : "", "reward", coinsReward(100L * lv),
                        "details", o("name", "Lv." + lv, "level", lv, "value", Math.min(exp, total), "total", total,
                                "keep", total / 2, "need", Math.max(0, total - exp), "icon", "")));
            }
            return o("list", list, "isMyClub", contains(arr(c, "members"), me.userid) ? 1 : 0,
                    "rule", o("title", "Club levels", "txts", rules));
        });
        on("api/club/room", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null) throw new ApiError(NOT_FOUND, "Club not found");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement id : arr(c, "members")) {
                User u = store.users.get(id.getAsLong());
                if (u != null && store.rooms.containsKey(u.roomid)) {
                    rooms.add(o("roomInfo", store.roomInfo(store.rooms.get(u.roomid), me), "userInfo", store.userInfo(u)));
                }
            }
            return Store.page(rooms, req.integer("page", 1), false);
        });
        on("api/club/member", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null) throw new ApiError(NOT_FOUND, "Club not found");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : arr(c, "members")) {
                User u = store.users.get(id.getAsLong());
                if (u == null) continue;
                if (!req.str("chatid").isEmpty() && !u.chatid.equals(req.str("chatid"))) continue;
                if (!req.str("nickname").isEmpty() && !u.nickname.toLowerCase().contains(req.str("nickname").toLowerCase())) continue;
                rows.add(o("userInfo", store.userInfo(u), "clubId", str(obj(c, "clubInfo"), "clubId", ""), "role", clubRole(c, u.userid)));
            }
            return Store.page(rows, req.integer("page", 1), false);
        });
        on("api/club/manager", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null) throw new ApiError(NOT_FOUND, "Club not found");
            int myRole = clubRole(c, me.userid);
            long target = Long.parseLong(req.str("targetUserid"));
            int status = req.integer("status", 0);
            if (myRole != 1 && !(myRole == 2 && status == 3 && clubRole(c, target) == 3)) throw fail("You can't manage this member");
            if (target == num(c, "owner", 0)) throw fail("The creator's role can't be changed");
            if (!contains(arr(c, "members"), target)) throw fail("Not a member of this club");
            if (!c.has("admins")) c.add("admins", new JsonArray());
            c.add("admins", without(arr(c, "admins"), target));
            if (status == 2) arr(c, "admins").add(target);
            if (status == 3) {
                c.add("members", without(arr(c, "members"), target));
                if (store.users.containsKey(target)) store.users.get(target).clubId = "";
            }
            return ok();
        });
        on("api/club/leave", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null || !contains(arr(c, "members"), me.userid)) throw fail("You are not in this club");
            if (num(c, "owner", 0) == me.userid) throw fail("The creator can't leave the club");
            c.add("members", without(arr(c, "members"), me.userid));
            if (c.has("admins")) c.add("admins", without(arr(c, "admins"), me.userid));
            me.clubId = "";
            return ok();
        });
        on("api/club/applyJoin", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null) throw new ApiError(NOT_FOUND, "Club not found");
            if (contains(arr(c, "members"), me.userid)) throw fail("You are already in this club");
            if (!c.has("applies")) c.add("applies", new JsonArray());
            if (!contains(arr(c, "applies"), me.userid)) arr(c, "applies").add(me.userid);
            return ok();
        });
        on("api/club/invite", (req, me) -> {
            JsonObject c = clubOf(me);
            if (c == null || clubRole(c, me.userid) > 2) throw fail("Only the club's managers can invite");
            User target = null;
            for (User u : store.users.values()) if (u.chatid.equals(req.str("chatid").trim())) target = u;
            if (target == null) throw fail("User not found");
            if (clubOf(target) != null) throw fail("This user is already in a club");
            arr(c, "members").add(target.userid);
            target.clubId = str(obj(c, "clubInfo"), "clubId", "");
            return ok();
        });
        on("api/club/applyList", (req, me) -> {
            JsonArray list = new JsonArray();
            JsonObject c = clubOf(me);
            if (c != null && clubRole(c, me.userid) <= 2) {
                String clubId = str(obj(c, "clubInfo"), "clubId", "");
                for (JsonElement id : arr(c, "applies")) {
                    if (!store.users.containsKey(id.getAsLong())) continue;
                    // "id" marks a club application in the app's UserBean: the club and the applicant.
                    list.add(o("id", clubId + "-" + id.getAsLong(), "userInfo", store.userInfo(id.getAsLong()),
                            "txt", "wants to join " + str(obj(c, "clubInfo"), "name", "")));
                }
            }
            return o("list", list);
        });
        on("api/club/dealApply", (req, me) -> {
            String[] parts = req.str("id").split("-");
            JsonObject c = parts.length == 2 ? club(parts[0]) : null;
            if (c == null || clubRole(c, me.userid) > 2) throw fail("Only the club's managers can answer requests");
            User from = store.users.get(Store.parseLong(parts[1]));
            if (from == null || !contains(arr(c, "applies"), from.userid)) throw new ApiError(NOT_FOUND, "The request is gone");
            c.add("applies", without(arr(c, "applies"), from.userid));
            if (req.integer("status", 0) == 1) {
                if (clubOf(from) != null) throw fail("This user is already in a club");
                arr(c, "members").add(from.userid);
                from.clubId = parts[0];
            }
            return ok();
        });
        // Creates the user's club for its price, or edits the club its creator already has.
        on("api/club/create", (req, me) -> {
            if (req.str("name").trim().isEmpty() || req.str("medalName").trim().isEmpty()) throw fail("Please enter the club's name and medal");
            JsonObject c = clubOf(me);
            if (c != null && num(c, "owner", 0) != me.userid) throw fail("You are already in a club");
            if (c == null) {
                if (me.coins < CLUB_PRICE) throw fail("Not enough coins");
                long next = 400001;
                for (JsonElement e : store.clubs()) next = Math.max(next, Long.parseLong(str(obj(e.getAsJsonObject(), "clubInfo"), "clubId", "0")) + 1);
                JsonArray members = new JsonArray();
                members.add(me.userid);
                c = o("clubInfo", o("clubId", String.valueOf(next), "tid", "team" + next), "members", members, "owner", me.userid,
                        "ruleInfo", obj(obj(store.seed, "club"), "ruleInfo"));
                store.clubs().add(c);
                me.coins -= CLUB_PRICE;
                me.clubId = String.valueOf(next);
            }
            JsonObject info = obj(c, "clubInfo");
            info.addProperty("name", req.str("name").trim());
            info.addProperty("medalName", req.str("medalName").trim());
            info.addProperty("intro", req.str("intro"));
            info.addProperty("img", req.str("img"));
            return ok();
        });
        on("api/club/delete", (req, me) -> {
            JsonObject c = club(req.str("clubId"));
            if (c == null || num(c, "owner", 0) != me.userid) throw fail("Only the creator can delete the club");
            for (User u : store.users.values()) if (u.clubId.equals(req.str("clubId"))) u.clubId = "";
            store.clubs().remove(c);
            return ok();
        });
    }

    /**
     * The charm (or, with wealth, the wealth) the user gained since the time: the gifts sent since then (giftSums), and
     * the experience the gift log doesn't hold (the seed's), gained when the account was made.
     */
    private long earned(User u, boolean wealth, long since) {
        String key = wealth ? "from" : "to";
        long inPeriod = giftSums(key, since).getOrDefault(String.valueOf(u.userid), 0L), logged = 0;
        for (JsonObject g : store.giftLog) if (g.get(key).getAsLong() == u.userid) logged += g.get("coins").getAsLong();
        long exp = wealth ? u.wealthExp : u.charmExp;
        return inPeriod + (u.created >= since ? Math.max(0, exp - logged) : 0);
    }

    /** What creating a club costs, in coins. */
    private static final long CLUB_PRICE = 100;

    /** Experience needed for each club level. */
    private static final long[] CLUB_LEVELS = {1000, 5000, 20000};

    /** A club's experience: the wealth its members have gained. */
    private long clubExp(JsonObject c) {
        long exp = 0;
        for (JsonElement id : arr(c, "members")) {
            User u = store.users.get(id.getAsLong());
            if (u != null) exp += u.wealthExp;
        }
        return exp;
    }

    private static int clubLevel(long exp) {
        int lv = 1;
        while (lv < CLUB_LEVELS.length && exp >= CLUB_LEVELS[lv - 1]) lv++;
        return lv;
    }

    private JsonObject clubGrade(JsonObject c) {
        long exp = clubExp(c);
        int lv = clubLevel(exp);
        // Its place among the clubs by experience, as the clubs' board ranks them.
        int top = 1;
        for (JsonElement e : store.clubs()) if (clubExp(e.getAsJsonObject()) > exp) top++;
        return o("name", "Lv." + lv, "level", String.valueOf(lv), "value", exp, "total", CLUB_LEVELS[lv - 1], "icon", "",
                "clubId", str(obj(c, "clubInfo"), "clubId", ""), "top", String.valueOf(top));
    }

    /** The club with this id. */
    private JsonObject club(String clubId) {
        for (JsonElement c : store.clubs()) {
            if (str(obj(c.getAsJsonObject(), "clubInfo"), "clubId", "").equals(clubId)) return c.getAsJsonObject();
        }
        return null;
    }

    private JsonObject clubOf(User u) {
        for (JsonElement c : store.clubs()) if (contains(arr(c.getAsJsonObject(), "members"), u.userid)) return c.getAsJsonObject();
        return null;
    }

    /** 1 creator, 2 admin, 3 member, 4 visitor. */
    private static int clubRole(JsonObject c, long userid) {
        if (num(c, "owner", 0) == userid) return 1;
        if (!contains(arr(c, "members"), userid)) return 4;
        return c.has("admins") && contains(arr(c, "admins"), userid) ? 2 : 3;
    }

    private static JsonArray without(JsonArray a, long id) {
        JsonArray left = new JsonArray();
        for (JsonElement e : a) if (e.getAsLong() != id) left.add(e);
        return left;
    }

    /** The families: the seeded one, then those users create. */
    private JsonArray families() {
        if (!store.seed.has("families")) {
            JsonArray a = new JsonArray();
            a.add(obj(store.seed, "family"));
            store.seed.add("families", a);
        }
        return arr(store.seed, "families");
    }

    private JsonObject familyOf(User u) {
        for (JsonElement f : families()) if (contains(arr(f.getAsJsonObject(), "members"), u.userid)) return f.getAsJsonObject();
        return null;
    }

    private static boolean contains(JsonArray a, long id) {
        for (JsonElement e : a) if (e.getAsLong() == id) return true;
        return false;
    }

    // ================================================================ E: tasks, sign-in, levels, medals

    private void progress() {
        on("api/task/init", (req, me) -> {
            JsonArray lists = new JsonArray();
            for (JsonElement t : arr(obj(store.seed, "tasks"), "types")) lists.add(t);
            if (clubOf(me) != null) lists.add(o("name", "Club", "type", 2));
            return o("index", 0, "lists", lists);
        });
        on("api/task/list", (req, me) -> {
            int type = req.integer("type", 1);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(obj(store.seed, "tasks"), "list")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "type", 1) == type) list.add(task(me, t));
            }
            JsonObject club = type == 2 ? clubOf(me) : null;
            return o("list", list, "daily", "", "monthly", "", "commulative", new JsonArray(),
                    "grade", club == null ? null : clubGrade(club));
        });
        on("api/task/receive", (req, me) -> {
            String code = req.str("task");
            for (JsonElement e : arr(obj(store.seed, "tasks"), "list")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "task", "").equals(code)) continue;
                int status = num(task(me, t), "status", 0);
                if (status == 2) throw fail("You have already claimed this reward");
                if (status == 0) throw fail("The task is not finished yet");
                me.claimedTasks.add(code + "@" + Store.today());
                long coins = Store.lng(t, "coins", 0);
                me.coins += coins;
                return o("tle", str(t, "name", ""), "reward", coinsReward(coins), "continuityReward", new JsonArray());
            }
            throw new ApiError(NOT_FOUND, "Task not found");
        });
        on("api/task/taskNum", (req, me) -> {
            boolean reward = false;
            for (JsonElement e : arr(obj(store.seed, "tasks"), "list")) {
                if (num(task(me, e.getAsJsonObject()), "status", 0) == 1) reward = true;
            }
            // The pending friend requests, as api/friends/apply/list lists them.
            int friendApply = 0;
            for (Apply a : store.applies) if (a.to == me.userid && store.users.containsKey(a.from)) friendApply++;
            // The club's pending applications, for its creator and admins (as api/club/applyList lists them).
            int clubApply = 0;
            JsonObject club = clubOf(me);
            if (club != null && clubRole(club, me.userid) <= 2) {
                for (JsonElement id : arr(club, "applies")) if (store.users.containsKey(id.getAsLong())) clubApply++;
            }
            return o("show", 1, "taskReward", reward ? 1 : 0, "friendAudit", friendApply, "clubAudit", clubApply, "newActivities", 0);
        });
        on("api/daily/continuity/SignMain", (req, me) -> signInfo(me));
        on("api/daily/sign", (req, me) -> {
            if (Store.today().equals(me.lastSignDay)) throw fail("You have already signed in today");
            String yesterday = java.time.LocalDate.now().minusDays(1).toString();
            me.signStreak = yesterday.equals(me.lastSignDay) ? me.signStreak % 7 + 1 : 1;
            me.lastSignDay = Store.today();
            JsonArray coins = arr(obj(store.seed, "signIn"), "coins");
            long c = coins.get(Math.min(me.signStreak, coins.size()) - 1).getAsLong();
            me.coins += c;
            return o("tle", str(obj(store.seed, "signIn"), "tle", ""), "reward", coinsReward(c), "continuityReward", coinsReward(c));
        });
        on("api/task/bindInvite", (req, me) -> {
            String code = req.str("inviteCode").trim();
            if (!me.invitedBy.isEmpty()) throw fail("You have already entered an invite code");
            User inviter = null;
            for (User u : store.users.values()) if (u.inviteCode.equals(code)) inviter = u;
            if (inviter == null || inviter == me) throw fail("Invalid invite code");
            me.invitedBy = code;
            return ok();
        });
        on("api/task/shareContent", (req, me) -> o("inviteTips", "Join me, my invite code is " + me.inviteCode,
                "url", Store.BASE_URL + "invite?code=" + me.inviteCode));
        on("api/level/detail", (req, me) -> o(
                "wealth", o("userInfo", store.userInfo(me), "experienceInfo", Store.level(me.wealthExp, "Wealth"),
                        "levelUp", new JsonArray(), "badgeList", new JsonArray()),
                "charm", o("userInfo", store.userInfo(me), "experienceInfo", Store.level(me.charmExp, "Charm"),
                        "levelUp", new JsonArray(), "badgeList", new JsonArray())));
        on("api/medal/mlist", (req, me) -> o("medalList", medals(me, false)));
        on("api/medal/ownList", (req, me) -> {
            JsonArray use = new JsonArray();
            int slot = 1;
            for (String name : me.medals) {
                JsonObject m = medal(name);
                if (m != null) {
                    JsonObject w = m.deepCopy();
                    w.addProperty("slot", slot++);
                    use.add(w);
                }
            }
            // The app shows ten wear slots; an unused one is an empty medal.
            while (use.size() < 10) use.add(new JsonObject());
            return o("medals", medals(me, true), "useList", use);
        });
        on("api/medal/fameList", (req, me) -> {
            // Ranked by the points of the medals each user has claimed.
            List<User> users = new ArrayList<>(store.users.values());
            users.sort(Comparator.comparingLong((User u) -> -famePoints(u)));
            JsonArray list = new JsonArray();
            JsonObject mine = null;
            for (User u : users) {
                if (famePoints(u) == 0) continue;
                JsonObject row = o("points", String.valueOf(famePoints(u)), "rankStr", String.valueOf(list.size() + 1),
                        "reward", "", "userInfo", store.userInfo(u));
                list.add(row);
                if (u == me) mine = row;
            }
            if (mine == null) mine = o("points", "0", "rankStr", "-", "reward", "", "userInfo", store.userInfo(me));
            return o("currentRank", mine, "list", list, "showFame", me.showFame,
                    "privConfig", o("title", "Hall of fame", "subTitle", "Claim medals to climb", "explain", new JsonArray()));
        });
        on("api/medal/fetchMedal", (req, me) -> {
            for (JsonElement t : medals(me, false)) {
                for (JsonElement m : arr(t.getAsJsonObject(), "list")) {
                    JsonObject medal = m.getAsJsonObject();
                    if (!str(medal, "name", "").equals(req.str("type")) && !String.valueOf(num(medal, "type", 0)).equals(req.str("type"))) continue;
                    if (num(medal, "isFetch", 0) != 1) throw fail("This medal can't be claimed yet");
                    me.switches.put("medal:" + str(medal, "name", ""), 1);
                    medal.addProperty("isFetch", 0);
                    medal.addProperty("barHide", 1);
                    return o("refreshMedal", medal);
                }
            }
            throw new ApiError(NOT_FOUND, "Medal not found");
        });
        on("api/medal/wearMedal", (req, me) -> {
            List<String> wear = new ArrayList<>();
            // The app sends the medal types (ids) of its ten slots, 0 for an empty one.
            for (String id : req.str("wear").split(",")) {
                if (id.trim().isEmpty() || id.trim().equals("0")) continue;
                JsonObject m = medalOfType(id.trim());
                String name = m == null ? id : str(m, "name", "");
                if (me.switches.getOrDefault("medal:" + name.trim(), 0) != 1) throw fail("You don't own this medal");
                if (wear.contains(name.trim())) continue;
                wear.add(name.trim());
            }
            if (wear.size() > 10) throw fail("At most 10 medals can be worn");
            me.medals = wear;
            return ok();
        });
    }

    /** TaskBean with the user's progress: 0 go, 1 claim, 2 claimed. */
    private JsonObject task(User me, JsonObject t) {
        String code = str(t, "task", "");
        int target = num(t, "complete", 1);
        int done = Math.min(target, store.progressOf(me, code));
        int status = me.claimedTasks.contains(code + "@" + Store.today()) ? 2 : done >= target ? 1 : 0;
        return o("task", code, "name", str(t, "name", ""), "title", str(t, "name", ""), "desc", str(t, "desc", ""),
                "icon", Store.BASE_URL + "res/task_" + code.toLowerCase() + ".png",
                "today", String.valueOf(done), "complete", String.valueOf(target), "status", status,
                "act", status == 0 ? "Go" : status == 1 ? "Claim" : "Done", "link", t.get("link"), "bonus", t.get("bonus"),
                "reward", coinsReward(Store.lng(t, "coins", 0)));
    }

    private static JsonArray coinsReward(long coins) {
        JsonArray a = new JsonArray();
        a.add(o("key", "coins", "name", "Coins", "value", String.valueOf(coins), "valueStr", "x" + coins, "valueClr", "x" + coins, "icon", ""));
        return a;
    }

    /** SignResult: seven stages, the ones up to the streak signed. */
    private JsonObject signInfo(User me) {
        boolean signedToday = Store.today().equals(me.lastSignDay);
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        int streak = signedToday || yesterday.equals(me.lastSignDay) ? me.signStreak : 0;
        int today = signedToday ? streak : streak % 7 + 1;
        JsonArray stages = new JsonArray();
        JsonArray coins = arr(obj(store.seed, "signIn"), "coins");
        for (int i = 1; i <= coins.size(); i++) {
            stages.add(o("stage", i, "status", i <= streak ? 1 : 0, "reward", coinsReward(coins.get(i - 1).getAsLong())));
        }
        return o("isSigned", signedToday ? 1 : 0, "totalDays", streak, "today", today,
                "tle", str(obj(store.seed, "signIn"), "tle", ""), "stageReward", stages);
    }

    private long famePoints(User u) {
        long points = 0;
        for (JsonElement t : arr(store.seed, "medals")) {
            for (JsonElement m : arr(t.getAsJsonObject(), "list")) {
                if (u.switches.getOrDefault("medal:" + str(m.getAsJsonObject(), "name", ""), 0) == 1) {
                    points += Long.parseLong(str(m.getAsJsonObject(), "points", "0"));
                }
            }
        }
        return points;
    }

    private JsonObject medalOfType(String type) {
        for (JsonElement t : arr(store.seed, "medals")) {
            for (JsonElement m : arr(t.getAsJsonObject(), "list")) {
                if (String.valueOf(num(m.getAsJsonObject(), "type", 0)).equals(type)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject medal(String name) {
        for (JsonElement t : arr(store.seed, "medals")) {
            for (JsonElement m : arr(t.getAsJsonObject(), "list")) {
                if (str(m.getAsJsonObject(), "name", "").equals(name)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** MedalTypeBean list with progress: sent coins, chats and sign-in streak count towards the medals. */
    private JsonArray medals(User me, boolean ownedOnly) {
        JsonArray types = new JsonArray();
        for (JsonElement t : arr(store.seed, "medals")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(t.getAsJsonObject(), "list")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                String name = str(m, "name", "");
                boolean owned = me.switches.getOrDefault("medal:" + name, 0) == 1;
                if (ownedOnly && !owned) continue;
                long value = num(t.getAsJsonObject(), "type", 1) == 2 ? me.signStreak : name.equals("Talker") ? store.progressOf(me, "SAY_HI") : me.wealthExp;
                m.addProperty("value", Math.min(value, num(m, "require", 1)));
                m.addProperty("isFetch", !owned && value >= num(m, "require", 1) ? 1 : 0);
                m.addProperty("barHide", owned ? 1 : 0);
                m.addProperty("wear", me.medals.contains(name) ? "1" : "0");
                m.addProperty("slot", me.medals.indexOf(name) + 1);
                list.add(m);
            }
            types.add(o("type", num(t.getAsJsonObject(), "type", 0), "list", list));
        }
        return types;
    }

    // ================================================================ generic answers

    private Map<String, Method> methods;

    /** The CommonApiService method for each path (the first one declared, as several share api/app/page). */
    private Map<String, Method> methods() {
        if (methods == null) {
            methods = new HashMap<>();
            try {
                Class<?> service = Class.forName("com.chat.common.api.CommonApiService");
                for (Method m : service.getDeclaredMethods()) {
                    for (Annotation a : m.getAnnotations()) {
                        String name = a.annotationType().getName();
                        if (name.equals("retrofit2.http.GET") || name.equals("retrofit2.http.POST")) {
                            String path = (String) a.annotationType().getMethod("value").invoke(a);
                            methods.putIfAbsent(path.replaceFirst("^/+", ""), m);
                        }
                    }
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("server stand-in: CommonApiService not on the class path, generic answers are empty");
            }
        }
        return methods;
    }

    JsonArray collection(String name) {
        JsonArray a = store.collections.get(name);
        return a == null ? new JsonArray() : a;
    }

    /**
     * A path without its own logic: the store's data for the path if the seed has some, else an answer of the
     * declared type (a list from the store's collection named like the path or the item class, a page of it, or
     * an object whose lists are empty).
     */
    private Object generic(Req req) {
        JsonElement data = store.paths.get(req.path);
        if (data != null) return data;
        Method m = methods().get(req.path);
        if (m == null) {
            if (!req.path.startsWith("api/")) throw new ApiError(NOT_FOUND, "Not found: " + req.path);
            return ok();
        }
        Type t = m.getGenericReturnType();
        // Flowable<BaseModel<X>> → X
        Type x = Object.class;
        if (t instanceof ParameterizedType) {
            Type model = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (model instanceof ParameterizedType) x = ((ParameterizedType) model).getActualTypeArguments()[0];
        }
        return shape(x, req, 0);
    }

    private JsonElement shape(Type type, Req req, int depth) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        String itemName = item instanceof Class ? ((Class<?>) item).getSimpleName() : "";
        if (List.class.isAssignableFrom(raw) || raw.isArray()) {
            JsonArray a = store.collections.get(req.path);
            return a != null ? a : collection(itemName);
        }
        if (raw.getSimpleName().equals("ListDataResult") || raw.getSimpleName().equals("ListResult")) {
            JsonArray a = store.collections.get(req.path);
            if (a == null) a = collection(raw.getSimpleName().equals("ListResult") ? "ListItemBean" : itemName);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : a) all.add(e.getAsJsonObject());
            return Store.page(all, req.integer("page", 1), raw.getSimpleName().equals("ListResult"));
        }
        JsonObject o = new JsonObject();
        if (raw == Object.class || raw.getName().startsWith("java.") || depth > 2) return o;
        try {
            for (Field f : raw.getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                if (List.class.isAssignableFrom(f.getType())) {
                    Type ft = f.getGenericType();
                    Type it = ft instanceof ParameterizedType ? ((ParameterizedType) ft).getActualTypeArguments()[0] : Object.class;
                    JsonArray a = store.collections.get(req.path + "#" + f.getName());
                    o.add(serialName(f), a != null ? a : collection(it instanceof Class ? ((Class<?>) it).getSimpleName() : ""));
                } else if (f.getType().isArray()) {
                    o.add(serialName(f), new JsonArray());
                }
            }
        } catch (LinkageError e) {
            // the bean's class can't be loaded here: an empty object
        }
        return o;
    }

    private static String serialName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            if (a.annotationType().getName().equals("com.google.gson.annotations.SerializedName")) {
                try {
                    return (String) a.annotationType().getMethod("value").invoke(a);
                } catch (ReflectiveOperationException e) {
                    return f.getName();
                }
            }
        }
        return f.getName();
    }
}
