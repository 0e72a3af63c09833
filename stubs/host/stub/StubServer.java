/*
 * Stand-in for the app's own HTTP server, which can't be had. A small com.sun.net.httpserver server on
 * 127.0.0.1 that does the work from its data file (stubs/host/stub/data.json: films, series, users,
 * comments, tickets) and from the form fields each request posts. Changes are kept in memory for one run.
 * The SMS gateway is stood in for by the console (activation codes, forgotten passwords); the billing side
 * always answers unpaid (only test code may mark a user paid through data()).
 *
 * Replies are UTF-8 bytes under Content-Type "text/html" with no charset (Volley reads them as ISO-8859-1
 * and the app's round trip restores the text). Address scheme: root = http://127.0.0.1:PORT/,
 * uf1 = root+"users.php?action=", uf2 = root+"videos.php?action=", uf3 = root+"favs.php?action=",
 * uf4 = root+"tikets.php?action=", uf5 = root+"prices.php?action=". "auth" below = user_name + token of an
 * activated user; without it an action answers state_all "F" + msg (or the form named).
 *
 * Contract (action: fields read -> reply). ITEM = {videos_id,title,thumbnail_url,year,imdb};
 * COMMENT = {id,name,des,des_admin,sal,spoyl ("T" spoiler / "F")};
 * TICKET = {id,user_name,tit,des,sal,state,child_id ("0" for a ticket, its id for a reply),StateOpen,StateAnswer}.
 * GET root+"check"  -> plain text: the uf1 base.
 * GET root+"img/NAME.png", root+"media/sample.mp4" (video/mp4, Range), root+"media/sample.srt".
 * GET root+"request.php?id=U&post=N" -> HTML page: payment not available in this stand-in; changes nothing.
 * uf1 login (user_name + pass, or user_name + token) -> LOGIN = {tapcell_enable_video, tapcell_main_key,
 *     tapcell_video_key, tapcell_any_banner_key, tapcell_count_show_video, tapcell_enable_any_banner, ch_vp,
 *     q1, iirn, forse, protocol, dtile, sim, chart, allow, q2, night_mode, tx_size,
 *     infos: "[{...}]" (a JSON array as text) with StateDownload, StatePlay, MsgHome, MsgHomeId, MsgFirstIn,
 *     TitleTdst, tdst, auth, MsgStateble, login, msg; on login "T" also tosal, stete_account, name, sal, token,
 *     state_user, user_name, uptime, unselected_genres, unselected_countryes, langueg_title_movies; on "E"
 *     (not activated: a new code is "sent") also user_name}. Empty user_name: login "F", msg "".
 *     Unknown user, wrong pass or token: login "F" + msg.
 * uf1 new (name, user_name, pass) -> [{msg, user_name, token, login}]: "E" when a code was sent, "F" when taken.
 * uf1 activation (user_name, code) -> LOGIN with login "T" on the right code, else login "F" + msg.
 * uf1 forget_pass (user_name) -> [{state "T"|"F", msg}] (the password is "sent by SMS": printed).
 * uf1 ReGetUserInfo (auth) -> [{check "T", tosal, stete_account}] / [{check "F", msg}].
 * uf2 Filter_Option -> {state_all, genre:[{genre_id,name}], country:[{country_id,name}]}.
 * uf2 filter_search&pageno=N (type movie|serie|all, dub all|dub|sub|nosub, genre, country (id lists "1,2"
 *     or all), imdb (minimum or all), year_from, year_to, StateSerie SerieEnd|SerieInPlay|SerieKansel|all,
 *     search_text, sort_by YearNew|YearOld|ImdbLager|ImdbSmall|NewMovie|OldMovie) -> {state_all, all:[ITEM], test}.
 *     Pages hold data "page_size" items; a page past the end is empty.
 * uf2 detiles (id; auth optional: fav) -> {state_all, detiles:[{id,title,year,have_hd,description,
 *     thumbnail_url,IsMultiSession,imdb_rating,trailer_url,ply,genre,country,fav,related_movie ([ITEM]),
 *     is_movie "1"|"0",StateDownload,StatePlay,htt,shareText,state_serie,video_sizer,is_duble,search_play,
 *     subtitles ("" or a JSON array string of {title,link}), download_link ("" or a JSON array string of
 *     {title,link,size}: this is the b_2.linksJson form)}], comments:[COMMENT], casts:[{id,name,pic_url,
 *     action_user}], collection:[ITEM]}; unknown id: state_all "F" + msg.
 * uf2 send_comment (auth, video_id, comment_des) -> {state_all, all:[{msg, state "T"|"F", id, sal, name_user}]}.
 * uf2 select_comment&pageno=N (videoid) -> {state_all, all:[COMMENT]} newest first.
 * uf2 cast_videos&pageno=N (id), collection_videos&pageno=N (id) -> {state_all, all:[ITEM]}.
 * uf2 show_my_voites (auth) -> {state_all, voite, AllowRecive_voite_daily, voite_daily, voite_ref, des,
 *     des_convert, msg, des_refed_voite, state, AllowConvert, InviteLink_my}.
 * uf2 set_daily_voite (auth) -> {state_all, voite, AllowRecive_voite_daily, des_convert, msg, AllowConvert};
 *     once a day per user, else state_all "F" + msg.
 * uf2 ConvertVoiteToAcc (auth) -> state_all "F" + msg (billing: unpaid) unless the user is already paid and
 *     has the points: {state_all "T", voite, stete_account, tosal_date, msg, AllowConvert}.
 * uf3 new / del (auth, id) -> [{msg, state "T" | "Del" | "F"}].
 * uf3 all&pageno=N (auth, type "1" films / "0" series) -> {state_all, all:[ITEM]} the user's favourites.
 * uf4 all&pageno=N (user_name) -> {all:[TICKET] (the user's tickets, newest first), allow_req_film,
 *     allow_req_film_msg, mg_in_send_tiket}.
 * uf4 show&pageno=N (auth, id) -> {state_all, all:[TICKET]}: the ticket first, then its replies (support's
 *     replies have user_name "Admin"); replies carry the ticket's tit, state, StateOpen, StateAnswer.
 * uf4 answer (auth, id, des) -> [{state "T"|"F", msg}]; new (auth, tit, des, type) -> [{state "T"|"F", msg}].
 * uf5 accountprice (user_name, token) -> [{price1, price3, price6, price12, des, url (root), help, en_help,
 *     date_tosal, stete_account}].
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {
    private final File dir = new File(System.getProperty("user.dir"), "stubs/host/stub");
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private JSONObject data;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        try {
            s.data = new JSONObject(new String(Files.readAllBytes(new File(s.dir, "data.json").toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", ex -> {
            try {
                s.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                s.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stub server: " + s.root());
    }

    public int port() { return server.getAddress().getPort(); }

    public String root() { return "http://127.0.0.1:" + port() + "/"; }

    public JSONObject data() { return data; }

    public void stop() { server.stop(0); }

    public String lastCode(String userName) { return codes.get(userName); }

    private synchronized void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), q);
        form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), q);
        if (path.equals("/check")) {
            send(ex, 200, "text/plain", (root() + "users.php?action=").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/") || path.startsWith("/media/")) {
            File f = file(path.substring(1));
            if (!f.isFile() || path.contains("..")) send(ex, 404, "text/plain", new byte[0]);
            else media(ex, f, path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "text/plain");
        } else if (path.equals("/request.php")) {
            send(ex, 200, "text/html", ("<html><head><meta charset=\"utf-8\"></head><body dir=\"rtl\">"
                    + "<h3>پرداخت در این سرور جایگزین در دسترس نیست.</h3><p>هیچ اشتراکی فعال نشد.</p>"
                    + "<p dir=\"ltr\">Payment is not available in this stand-in server. No account was changed.</p>"
                    + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            Object r = action(path.substring(1).replace(".php", "") + "/" + q.getOrDefault("action", ""), q);
            if (r == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "text/html", r.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object action(String name, Map<String, String> q) throws Exception {
        JSONObject u = user(q);
        switch (name) {
            case "users/login": return login(q);
            case "users/new": return signup(q);
            case "users/activation": {
                JSONObject a = find(arr("users"), "user_name", p(q, "user_name"));
                if (a == null || p(q, "code").isEmpty() || !p(q, "code").equals(codes.get(a.getString("user_name"))))
                    return loginReply(null, "F", "کد فعال‌سازی اشتباه است");
                a.put("active", "T");
                return loginReply(a, "T", "");
            }
            case "users/forget_pass": {
                JSONObject a = find(arr("users"), "user_name", p(q, "user_name"));
                if (a == null) return arrOf(new JSONObject().put("state", "F").put("msg", "کاربری با این شماره ثبت نشده است"));
                sms(a.getString("user_name"), "رمز عبور شما: " + a.getString("pass"));
                return arrOf(new JSONObject().put("state", "T").put("msg", "رمز عبور به شماره " + a.getString("user_name") + " پیامک شد"));
            }
            case "users/ReGetUserInfo":
                if (u == null) return arrOf(new JSONObject().put("check", "F").put("msg", signIn()));
                return arrOf(new JSONObject().put("check", "T").put("tosal", u.getString("tosal")).put("stete_account", u.getString("stete_account")));
            case "prices/accountprice": {
                JSONObject r = new JSONObject(data.getJSONObject("prices").toString()).put("url", root())
                        .put("date_tosal", u == null ? "" : u.getString("tosal"))
                        .put("stete_account", u == null ? "F" : u.getString("stete_account"));
                return arrOf(r);
            }
            case "videos/Filter_Option": {
                JSONArray g = new JSONArray(), c = new JSONArray();
                for (JSONObject o : list(arr("genres"))) g.put(new JSONObject().put("genre_id", o.getString("id")).put("name", o.getString("name")));
                for (JSONObject o : list(arr("countries"))) c.put(new JSONObject().put("country_id", o.getString("id")).put("name", o.getString("name")));
                return new JSONObject().put("state_all", "T").put("genre", g).put("country", c);
            }
            case "videos/filter_search": return search(q);
            case "videos/detiles": return details(q, u);
            case "videos/select_comment": {
                JSONObject v = find(arr("videos"), "id", p(q, "videoid"));
                if (v == null) return fail("این عنوان پیدا نشد");
                return new JSONObject().put("state_all", "T").put("all", page(comments(v.getString("id")), q));
            }
            case "videos/send_comment": {
                if (u == null) return fail(signIn());
                JSONObject v = find(arr("videos"), "id", p(q, "video_id"));
                String des = p(q, "comment_des").trim();
                JSONObject r = new JSONObject();
                if (v == null || des.length() < 2) {
                    r.put("state", "F").put("msg", v == null ? "این عنوان پیدا نشد" : "متن نظر کوتاه است");
                } else {
                    JSONObject c = new JSONObject().put("id", nextId(arr("comments"))).put("video", v.getString("id"))
                            .put("name", u.getString("name")).put("des", des).put("des_admin", "").put("sal", now()).put("spoyl", "F");
                    arr("comments").put(c);
                    r.put("state", "T").put("msg", "نظر شما ثبت شد").put("id", c.getString("id")).put("sal", c.getString("sal")).put("name_user", c.getString("name"));
                }
                return new JSONObject().put("state_all", "T").put("all", arrOf(r));
            }
            case "videos/cast_videos":
            case "videos/collection_videos": {
                boolean cast = name.endsWith("cast_videos");
                JSONObject k = cast ? null : find(arr("collections"), "id", p(q, "id"));
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject v : list(arr("videos")))
                    if (cast ? has(v.getJSONArray("casts"), p(q, "id")) : k != null && has(k.getJSONArray("videos"), v.getString("id"))) l.add(v);
                return new JSONObject().put("state_all", "T").put("all", page(items(l), q));
            }
            case "videos/show_my_voites":
            case "videos/set_daily_voite":
            case "videos/ConvertVoiteToAcc": return points(name.substring(7), u);
            case "favs/new":
            case "favs/del": {
                JSONObject v = find(arr("videos"), "id", p(q, "id"));
                if (u == null || v == null) return arrOf(new JSONObject().put("state", "F").put("msg", u == null ? signIn() : "این عنوان پیدا نشد"));
                JSONArray f = u.getJSONArray("favs");
                for (int i = f.length() - 1; i >= 0; i--) if (f.getString(i).equals(v.getString("id"))) f.remove(i);
                if (name.equals("favs/del")) return arrOf(new JSONObject().put("state", "Del").put("msg", "از لیست علاقه‌مندی‌ها حذف شد"));
                JSONArray n = new JSONArray().put(v.getString("id"));
                for (int i = 0; i < f.length(); i++) n.put(f.getString(i));
                u.put("favs", n);
                return arrOf(new JSONObject().put("state", "T").put("msg", "به لیست علاقه‌مندی‌ها اضافه شد"));
            }
            case "favs/all": {
                if (u == null) return fail(signIn());
                List<JSONObject> l = new ArrayList<>();
                for (String id : strs(u.getJSONArray("favs"))) {
                    JSONObject v = find(arr("videos"), "id", id);
                    if (v != null && (p(q, "type").isEmpty() || v.getString("type").equals(p(q, "type")))) l.add(v);
                }
                return new JSONObject().put("state_all", "T").put("all", page(items(l), q));
            }
            case "tikets/all": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject t : list(arr("tickets")))
                    if (t.getString("child_id").equals("0") && t.getString("user_name").equals(p(q, "user_name")) && !p(q, "user_name").isEmpty()) l.add(0, t);
                JSONObject r = new JSONObject().put("all", page(new JSONArray(l), q));
                return copy(data.getJSONObject("tickets_info"), r, "");
            }
            case "tikets/show": {
                JSONObject t = ticket(u, q);
                if (t == null) return fail(u == null ? signIn() : "تیکت پیدا نشد");
                JSONArray all = new JSONArray().put(t);
                for (JSONObject m : list(arr("tickets")))
                    if (m.getString("child_id").equals(t.getString("id")))
                        all.put(new JSONObject(m.toString()).put("tit", t.getString("tit")).put("state", t.getString("state"))
                                .put("StateOpen", t.getString("StateOpen")).put("StateAnswer", t.getString("StateAnswer")));
                return new JSONObject().put("state_all", "T").put("all", page(all, q));
            }
            case "tikets/answer": {
                JSONObject t = ticket(u, q);
                String msg = u == null ? signIn() : t == null ? "تیکت پیدا نشد" : !t.getString("StateOpen").equals("T") ? "این تیکت بسته شده است"
                        : p(q, "des").trim().isEmpty() ? "متن پاسخ را وارد کنید" : null;
                if (msg != null) return arrOf(new JSONObject().put("state", "F").put("msg", msg));
                arr("tickets").put(new JSONObject().put("id", nextId(arr("tickets"))).put("user_name", u.getString("user_name"))
                        .put("des", p(q, "des")).put("sal", now()).put("child_id", t.getString("id")));
                t.put("state", "در انتظار پاسخ").put("StateAnswer", "F");
                return arrOf(new JSONObject().put("state", "T").put("msg", "پاسخ شما ثبت شد"));
            }
            case "tikets/new": {
                if (u == null || p(q, "des").trim().isEmpty())
                    return arrOf(new JSONObject().put("state", "F").put("msg", u == null ? signIn() : "متن تیکت را وارد کنید"));
                arr("tickets").put(new JSONObject().put("id", nextId(arr("tickets"))).put("user_name", u.getString("user_name"))
                        .put("tit", p(q, "tit")).put("des", p(q, "des")).put("sal", now()).put("type", p(q, "type")).put("child_id", "0")
                        .put("state", "در انتظار پاسخ").put("StateOpen", "T").put("StateAnswer", "F"));
                return arrOf(new JSONObject().put("state", "T").put("msg", "تیکت شما ثبت شد"));
            }
            default: return null;
        }
    }

    private JSONObject login(Map<String, String> q) throws Exception {
        String un = p(q, "user_name");
        if (un.isEmpty()) return loginReply(null, "F", "");
        JSONObject u = find(arr("users"), "user_name", un);
        boolean byPass = q.containsKey("pass");
        if (u == null) return loginReply(null, "F", "کاربری با این شماره ثبت نشده است");
        if (!u.getString(byPass ? "pass" : "token").equals(p(q, byPass ? "pass" : "token")))
            return loginReply(null, "F", byPass ? "رمز عبور اشتباه است" : "لطفا دوباره وارد حساب کاربری خود شوید");
        if (!u.getString("active").equals("T")) {
            code(un);
            JSONObject r = loginReply(null, "E", "حساب شما فعال نشده است؛ کد فعال‌سازی پیامک شد");
            JSONObject in = new JSONArray(r.getString("infos")).getJSONObject(0).put("user_name", un);
            return r.put("infos", arrOf(in).toString());
        }
        return loginReply(u, "T", "");
    }

    private JSONObject loginReply(JSONObject u, String login, String msg) throws Exception {
        JSONObject c = data.getJSONObject("config"), r = new JSONObject();
        copy(c, r, "infos");
        r.put("protocol", "http://").put("dtile", "127.0.0.1").put("sim", ":" + port()).put("chart", "/users.php?action=");
        JSONObject in = new JSONObject(c.getJSONObject("infos").toString()).put("login", login).put("msg", msg);
        if (u != null) {
            for (String k : new String[]{"tosal", "stete_account", "name", "sal", "token", "user_name"}) in.put(k, u.getString(k));
            in.put("state_user", "T").put("uptime", now()).put("unselected_genres", "").put("unselected_countryes", "").put("langueg_title_movies", "fa");
        }
        return r.put("infos", arrOf(in).toString());
    }

    private JSONArray signup(Map<String, String> q) throws Exception {
        String un = p(q, "user_name");
        JSONObject u = find(arr("users"), "user_name", un);
        JSONObject r = new JSONObject().put("user_name", un).put("token", "");
        if (!un.matches("09\\d{9}") || p(q, "name").trim().isEmpty() || p(q, "pass").isEmpty())
            return arrOf(r.put("login", "F").put("msg", "اطلاعات وارد شده کامل نیست"));
        if (u != null && u.getString("active").equals("T"))
            return arrOf(r.put("login", "F").put("msg", "این شماره قبلا ثبت شده است؛ وارد شوید"));
        if (u == null) {
            u = new JSONObject().put("user_name", un).put("token", UUID.randomUUID().toString().replace("-", "")).put("stete_account", "F")
                    .put("tosal", "").put("sal", LocalDate.now().toString()).put("points", "0").put("last_daily", "").put("favs", new JSONArray());
            arr("users").put(u);
        }
        u.put("name", p(q, "name").trim()).put("pass", p(q, "pass")).put("active", "F");
        code(un);
        return arrOf(r.put("token", u.getString("token")).put("login", "E").put("msg", "کد فعال‌سازی به شماره " + un + " پیامک شد"));
    }

    private JSONObject details(Map<String, String> q, JSONObject u) throws Exception {
        JSONObject v = find(arr("videos"), "id", p(q, "id"));
        if (v == null) return fail("این عنوان پیدا نشد");
        String id = v.getString("id");
        JSONObject st = data.getJSONObject("config").getJSONObject("infos");
        List<JSONObject> rel = new ArrayList<>(), col = new ArrayList<>();
        for (JSONObject o : list(arr("videos"))) {
            boolean shared = false;
            for (String g : strs(v.getJSONArray("genres"))) shared |= has(o.getJSONArray("genres"), g);
            if (shared && !o.getString("id").equals(id) && rel.size() < 6) rel.add(o);
        }
        for (JSONObject k : list(arr("collections")))
            if (has(k.getJSONArray("videos"), id))
                for (String vid : strs(k.getJSONArray("videos"))) col.add(find(arr("videos"), "id", vid));
        JSONArray links = new JSONArray(), subs = new JSONArray(), casts = new JSONArray();
        for (JSONObject l : list(v.getJSONArray("links")))
            links.put(new JSONObject().put("title", l.getString("title")).put("link", url(l.getString("file"))).put("size", (file(l.getString("file")).length() + 1023) / 1024 + " KB"));
        for (JSONObject l : list(v.getJSONArray("subtitles")))
            subs.put(new JSONObject().put("title", l.getString("title")).put("link", url(l.getString("file"))));
        for (String c : strs(v.getJSONArray("casts"))) {
            JSONObject c2 = find(arr("casts"), "id", c);
            casts.put(new JSONObject().put("id", c2.getString("id")).put("name", c2.getString("name")).put("pic_url", url(c2.getString("pic"))).put("action_user", c2.getString("role")));
        }
        JSONObject d = new JSONObject().put("id", id).put("title", v.getString("title")).put("year", v.getString("year"))
                .put("have_hd", v.getString("hd")).put("description", v.getString("description")).put("thumbnail_url", url(v.getString("poster")))
                .put("IsMultiSession", v.getString("type").equals("0") ? "T" : "F").put("imdb_rating", v.getString("imdb"))
                .put("trailer_url", url(v.getString("trailer"))).put("ply", "").put("genre", names(v.getJSONArray("genres"), "genres"))
                .put("country", names(v.getJSONArray("countries"), "countries"))
                .put("fav", u != null && has(u.getJSONArray("favs"), id) ? "T" : "F").put("related_movie", items(rel).toString())
                .put("is_movie", v.getString("type")).put("StateDownload", st.getString("StateDownload")).put("StatePlay", st.getString("StatePlay"))
                .put("htt", "").put("shareText", v.getString("title") + "\n" + root())
                .put("state_serie", data.getJSONObject("serie_states").optString(v.getString("serie_state"), ""))
                .put("video_sizer", "").put("is_duble", v.getString("dub")).put("search_play", "")
                .put("subtitles", subs.length() == 0 ? "" : subs.toString()).put("download_link", links.length() == 0 ? "" : links.toString());
        return new JSONObject().put("state_all", "T").put("detiles", arrOf(d)).put("comments", comments(id))
                .put("casts", casts).put("collection", items(col));
    }

    private JSONObject search(Map<String, String> q) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        String type = p(q, "type"), dub = p(q, "dub"), imdb = p(q, "imdb"), serie = p(q, "StateSerie"), text = p(q, "search_text").trim().toLowerCase();
        for (JSONObject v : list(arr("videos"))) {
            int year = (int) num(v.getString("year"), 0);
            if (type.equals("movie") && !v.getString("type").equals("1") || type.equals("serie") && !v.getString("type").equals("0")) continue;
            if (!any(dub) && !dub.equals(v.getString("dub")) || !any(serie) && !serie.equals(v.getString("serie_state"))) continue;
            if (!oneOf(p(q, "genre"), v.getJSONArray("genres")) || !oneOf(p(q, "country"), v.getJSONArray("countries"))) continue;
            if (!any(imdb) && num(v.getString("imdb"), 0) < num(imdb, 0)) continue;
            if (year < num(p(q, "year_from"), 0) || year > num(p(q, "year_to"), 9999)) continue;
            if (!text.isEmpty() && !v.getString("title").toLowerCase().contains(text)) continue;
            l.add(v);
        }
        String sort = p(q, "sort_by");
        Comparator<JSONObject> by = Comparator.comparingDouble(v -> num(v.optString(sort.startsWith("Year") ? "year" : sort.startsWith("Imdb") ? "imdb" : "id"), 0));
        l.sort(sort.equals("YearOld") || sort.equals("ImdbSmall") || sort.equals("OldMovie") ? by : by.reversed());
        return new JSONObject().put("state_all", "T").put("all", page(items(l), q));
    }

    private JSONObject points(String name, JSONObject u) throws Exception {
        if (u == null) return fail(signIn());
        JSONObject pt = data.getJSONObject("points");
        int have = (int) num(u.getString("points"), 0), cost = (int) num(pt.getString("convert_cost"), 0);
        boolean daily = !u.optString("last_daily").equals(LocalDate.now().toString());
        JSONObject r = new JSONObject().put("state_all", "T");
        String msg = "";
        if (name.equals("set_daily_voite")) {
            if (!daily) return fail("امتیاز امروز را قبلا دریافت کرده‌اید");
            have += (int) num(pt.getString("daily"), 0);
            u.put("points", String.valueOf(have)).put("last_daily", LocalDate.now().toString());
            daily = false;
            msg = pt.getString("daily") + " امتیاز به حساب شما اضافه شد";
        } else if (name.equals("ConvertVoiteToAcc")) {
            if (!u.getString("stete_account").equals("T"))
                return fail("خرید و تبدیل اشتراک در این سرور جایگزین در دسترس نیست؛ حساب شما تغییری نکرد");
            if (have < cost) return fail("امتیاز شما برای تبدیل کافی نیست");
            have -= cost;
            LocalDate from = LocalDate.now();
            try { from = LocalDate.parse(u.getString("tosal")).isAfter(from) ? LocalDate.parse(u.getString("tosal")) : from; } catch (Exception e) { }
            u.put("points", String.valueOf(have)).put("tosal", from.plusMonths(1).toString());
            return r.put("voite", String.valueOf(have)).put("stete_account", u.getString("stete_account")).put("tosal_date", u.getString("tosal"))
                    .put("msg", "امتیاز شما به یک ماه اشتراک تبدیل شد").put("AllowConvert", have >= cost ? "T" : "F");
        } else {
            r.put("voite_daily", pt.getString("daily")).put("voite_ref", pt.getString("ref")).put("des", pt.getString("des"))
                    .put("des_refed_voite", "").put("state", "T").put("InviteLink_my", root() + "?ref=" + u.getString("user_name"));
        }
        return r.put("voite", String.valueOf(have)).put("AllowRecive_voite_daily", daily ? "T" : "F").put("des_convert", pt.getString("des_convert"))
                .put("msg", msg).put("AllowConvert", have >= cost ? "T" : "F");
    }

    private JSONObject ticket(JSONObject u, Map<String, String> q) throws Exception {
        JSONObject t = find(arr("tickets"), "id", p(q, "id"));
        return u == null || t == null || !t.getString("child_id").equals("0") || !t.getString("user_name").equals(u.getString("user_name")) ? null : t;
    }

    private JSONArray comments(String videoId) throws Exception {
        JSONArray r = new JSONArray();
        for (JSONObject c : list(arr("comments")))
            if (c.getString("video").equals(videoId)) {
                JSONObject o = new JSONObject();
                for (String k : new String[]{"id", "name", "des", "des_admin", "sal", "spoyl"}) o.put(k, c.getString(k));
                r = prepend(r, o);
            }
        return r;
    }

    private JSONArray items(List<JSONObject> videos) throws Exception {
        JSONArray r = new JSONArray();
        for (JSONObject v : videos)
            r.put(new JSONObject().put("videos_id", v.getString("id")).put("title", v.getString("title"))
                    .put("thumbnail_url", url(v.getString("poster"))).put("year", v.getString("year")).put("imdb", v.getString("imdb")));
        return r;
    }

    private JSONArray page(JSONArray all, Map<String, String> q) throws Exception {
        int size = data.getInt("page_size"), from = ((int) num(p(q, "pageno"), 1) - 1) * size;
        JSONArray r = new JSONArray();
        for (int i = Math.max(from, 0); i < all.length() && i < from + size; i++) r.put(all.get(i));
        return r;
    }

    /** The activated user whose user_name and token the request carries, or null. */
    private JSONObject user(Map<String, String> q) throws Exception {
        JSONObject u = find(arr("users"), "user_name", p(q, "user_name"));
        return u != null && !p(q, "token").isEmpty() && u.getString("token").equals(p(q, "token")) && u.getString("active").equals("T") ? u : null;
    }

    private void code(String userName) {
        String c = String.valueOf(10000 + random.nextInt(90000));
        codes.put(userName, c);
        sms(userName, "کد فعال‌سازی: " + c);
    }

    private void sms(String to, String text) { System.out.println("[SMS to " + to + "] " + text); }

    private String names(JSONArray ids, String table) throws Exception {
        List<String> r = new ArrayList<>();
        for (String id : strs(ids)) r.add(find(arr(table), "id", id).getString("name"));
        return String.join("، ", r);
    }

    private boolean oneOf(String wanted, JSONArray have) throws Exception {
        if (any(wanted)) return true;
        for (String w : wanted.split(",")) if (has(have, w.trim())) return true;
        return false;
    }

    private static boolean any(String v) { return v.isEmpty() || v.equals("all"); }

    private static boolean has(JSONArray a, String v) throws Exception { return strs(a).contains(v); }

    private static List<String> strs(JSONArray a) throws Exception {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) r.add(a.getString(i));
        return r;
    }

    private static JSONObject copy(JSONObject from, JSONObject to, String skip) throws Exception {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.equals(skip)) to.put(k, from.get(k));
        }
        return to;
    }

    private static double num(String s, double def) {
        try { return Double.parseDouble(s.trim()); } catch (Exception e) { return def; }
    }

    private JSONArray arr(String key) throws Exception { return data.getJSONArray(key); }

    private static List<JSONObject> list(JSONArray a) throws Exception {
        List<JSONObject> r = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) r.add(a.getJSONObject(i));
        return r;
    }

    private static JSONObject find(JSONArray a, String key, String value) throws Exception {
        for (JSONObject o : list(a)) if (o.getString(key).equals(value)) return o;
        return null;
    }

    private static String nextId(JSONArray a) throws Exception {
        int max = 0;
        for (JSONObject o : list(a)) max = Math.max(max, Integer.parseInt(o.getString("id")));
        return String.valueOf(max + 1);
    }

    private static JSONArray arrOf(JSONObject o) { return new JSONArray().put(o); }

    private static JSONArray prepend(JSONArray a, JSONObject o) throws Exception {
        JSONArray r = arrOf(o);
        for (int i = 0; i < a.length(); i++) r.put(a.get(i));
        return r;
    }

    private static JSONObject fail(String msg) throws Exception { return new JSONObject().put("state_all", "F").put("msg", msg); }

    private static String signIn() { return "لطفا دوباره وارد حساب کاربری خود شوید"; }

    private static String p(Map<String, String> q, String k) { return q.getOrDefault(k, ""); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }

    private String url(String rel) { return rel.isEmpty() ? "" : root() + rel; }

    /** A served file: "media/NAME" lies next to data.json, "img/NAME" in its img folder. */
    private File file(String rel) { return new File(dir, rel.startsWith("media/") ? rel.substring(6) : rel); }

    private static void form(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private void media(HttpExchange ex, File f, String type) throws IOException {
        byte[] b = Files.readAllBytes(f.toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] r = range.substring(6).split("-", -1);
            int from = r[0].isEmpty() ? Math.max(0, b.length - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
            int to = r[0].isEmpty() || r[1].isEmpty() ? b.length - 1 : Math.min(b.length - 1, Integer.parseInt(r[1]));
            if (from < b.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
                send(ex, 206, type, Arrays.copyOfRange(b, from, to + 1));
                return;
            }
        }
        send(ex, 200, type, b);
    }

    private void send(HttpExchange ex, int code, String type, byte[] b) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            if (b.length > 0) ex.getResponseBody().write(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
