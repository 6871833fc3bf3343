// Stands in for the app's backend, which can't be had: the stand-in server's state (accounts, tokens, SMS
// codes, subscriptions, collections, browsing history, notices, tracking) and the sample bids and policies of
// data.json, which it filters, sorts and pages by each request's fields. Dates in data.json are day offsets
// from the day the server starts, so deadlines and "recent" filters stay meaningful.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class BackendState {
    // The app's password transform, in this one place (App.encrypt / encryptPassword use the same three):
    // AES with CBC and PKCS5 padding, these key and IV bytes (UTF-8, 16 each), the ciphertext sent as Base64
    // without line breaks (Android's NO_WRAP). The server reverses it to read the password.
    static final String CIPHER = "AES/CBC/PKCS5Padding";
    static final byte[] KEY = "valterio.app.key".getBytes(StandardCharsets.UTF_8);
    static final byte[] IV = "valterio.app.iv.".getBytes(StandardCharsets.UTF_8);

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE = 10;

    /** Field names of one kind of item: bids (groupType "1", businessType "1") or policies ("0"). */
    record Kind(String name, String type, String id, String title, String publish, String area, String over,
                List<JsonObject> items, String... text) {
    }

    final Kind bid, policy;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** The last SMS code sent to each phone (also printed on the console). */
    public final Map<String, String> codes = new HashMap<>();
    /** Tracking records as the app sent them, with the phone (if logged in) and the time. */
    public final List<JsonObject> travels = new ArrayList<>();
    private final JsonObject data;
    private final Map<String, JsonObject> areas = new HashMap<>(), options = new HashMap<>(),
            optionGroup = new HashMap<>(), groups = new HashMap<>(), items = new HashMap<>();
    private final Map<String, Map<String, Integer>> hot = new HashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    private final Map<String, List<String>> areaPath = new HashMap<>();
    private final Supplier<String> url;
    private final Random random = new SecureRandom();
    private int seq;

    public static class User {
        String id, phone, password, email = "", name, companyId, companyName = "", cTime;
        int cycle, phoneRecv = 1, emailRecv, registerPopUp = 1, popUp, shareSuccess;
        String shareCode;
        /** 4 = diamond member until expireTime (the Mine tab's member row); others are plain users. */
        public int rankCode = 1;
        public String expireTime;
        final Map<String, String> labels = new HashMap<>();
        final List<JsonObject> groups = new ArrayList<>(), history = new ArrayList<>();
        final Map<String, LinkedHashMap<String, String>> collected = new HashMap<>();
        final Map<String, List<String>> searches = new HashMap<>();
        final Set<String> read = new HashSet<>();

        LinkedHashMap<String, String> collected(Kind k) {
            return collected.computeIfAbsent(k.name, x -> new LinkedHashMap<>());
        }
    }

    BackendState(Supplier<String> url) {
        this.url = url;
        data = JsonParser.parseReader(new InputStreamReader(
                Objects.requireNonNull(getClass().getResourceAsStream("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // The areas are the app's own list (assets/address.json on the class path).
        data.add("areas", JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(
                getClass().getResourceAsStream("/assets/address.json")), StandardCharsets.UTF_8)));
        index(data.getAsJsonArray("areas"), new ArrayList<>());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("filterGroups").entrySet()) {
            JsonObject g = e.getValue().getAsJsonObject();
            groups.putIfAbsent(s(g, "id"), g);
            for (JsonElement o : g.getAsJsonArray("options")) {
                options.put(s(o.getAsJsonObject(), "id"), o.getAsJsonObject());
                optionGroup.put(s(o.getAsJsonObject(), "id"), g);
            }
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("hotWords").entrySet()) {
            Map<String, Integer> counts = hot.computeIfAbsent(e.getKey(), x -> new LinkedHashMap<>());
            e.getValue().getAsJsonArray().forEach(w -> counts.put(w.getAsString(), 1));
        }
        bid = new Kind("bid", "1", "bidId", "bidTitle", "bidPublishTime", "itemArea", "bidTimeOver",
                load("bids"), "bidTitle", "bidCompanyName", "bidWinCompany");
        policy = new Kind("policy", "0", "policyId", "policyTitle", "policyPublishTime", "policyArea", "policyTimeOver",
                load("policies"), "policyTitle", "unity", "label");
        for (JsonObject it : bid.items) {
            date(it, "publishDay", "bidPublishTime", "09:00:00");
            date(it, "fileEndDay", "bidGetFileEndTime", "17:00:00");
            date(it, "endDay", "bidEndTime", "09:30:00");
            it.addProperty("itemArea", areaName(s(it, "areaId")));
        }
        for (JsonObject it : policy.items) {
            date(it, "publishDay", "policyPublishTime", "10:00:00");
            date(it, "applyEndDay", "policyApplyEndTime", "17:00:00");
            date(it, "publicityStartDay", "publicityStartTime", "00:00:00");
            date(it, "publicityEndDay", "publicityEndTime", "23:59:59");
            it.addProperty("policyArea", s(it, "areaId").isEmpty() ? "全国" : areaName(s(it, "areaId")));
        }
        // A sample diamond member (password 123456), so the member-only parts of the Mine tab can be reached.
        User member = users.computeIfAbsent("13900000000", this::newUser);
        member.password = "123456";
        member.rankCode = 4;
        member.expireTime = LocalDate.now().plusYears(1) + " 23:59:59";
    }

    private List<JsonObject> load(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
            items.put(s(e.getAsJsonObject(), name.equals("bids") ? "bidId" : "policyId"), e.getAsJsonObject());
        }
        return list;
    }

    private void index(JsonArray level, List<String> path) {
        for (JsonElement e : level) {
            JsonObject a = e.getAsJsonObject();
            List<String> p = new ArrayList<>(path);
            p.add(s(a, "id"));
            areas.put(s(a, "id"), a);
            areaPath.put(s(a, "id"), p);
            index(a.getAsJsonArray("options"), p);
        }
    }

    private static void date(JsonObject it, String day, String field, String clock) {
        if (it.has(day)) it.addProperty(field, LocalDate.now().plusDays(it.remove(day).getAsInt()) + " " + clock);
    }

    private String areaName(String id) {
        return areaPath.getOrDefault(id, List.of()).stream().map(p -> s(areas.get(p), "key")).collect(Collectors.joining());
    }

    // ---- small helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) {
            StringBuilder b = new StringBuilder();
            e.getAsJsonArray().forEach(x -> b.append(text(x)).append(' '));
            return b.toString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(tree(x)));
            return a;
        }
        return v == null ? com.google.gson.JsonNull.INSTANCE : new JsonPrimitive(v.toString());
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    User user(Req q) {
        User u = tokens.get(q.token);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance(CIPHER);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(c.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(500, "密码格式错误");
        }
    }

    // ---- accounts ----

    Object smsCode(Req q) {
        String phone = String.valueOf(q.p("mobile")), type = q.p("type");
        if (!phone.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
        if (!"userLogin".equals(type) && !users.containsKey(phone)) throw new Fail(500, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail(500, "验证码错误");
        codes.remove(phone);
    }

    private JsonObject login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return obj("token", token);
    }

    Object smsLogin(Req q) {
        String phone = String.valueOf(q.p("phone"));
        checkCode(phone, q.p("smsCode"));
        return login(users.computeIfAbsent(phone, this::newUser));
    }

    User newUser(String p) {
        User u = new User();
        u.id = nextId("U");
        u.phone = p;
        u.name = "用户" + p.substring(p.length() - 4);
        u.companyId = nextId("C");
        u.cTime = now();
        u.shareCode = String.format("%06X", random.nextInt(0xFFFFFF));
        return u;
    }

    Object passwordLogin(Req q) {
        User u = users.get(q.p("username"));
        String password = q.p("password") == null ? "" : decrypt(q.p("password"));
        if (u == null || u.password == null || !u.password.equals(password)) throw new Fail(500, "账号或密码错误");
        return login(u);
    }

    Object forgetPassword(Req q) {
        User u = users.get(q.p("phone"));
        if (u == null) throw new Fail(500, "该手机号未注册");
        checkCode(u.phone, q.p("smsCode"));
        String password = decrypt(String.valueOf(q.p("newPwd")));
        if (password.isEmpty()) throw new Fail(500, "密码不能为空");
        u.password = password;
        return new JsonObject();
    }

    Object logout(Req q) {
        if (q.token != null) tokens.remove(q.token);
        return "退出成功";
    }

    Object logoff(Req q) {
        User u = user(q);
        if (!u.phone.equals(q.p("phone"))) throw new Fail(500, "手机号与当前账号不一致");
        checkCode(u.phone, q.p("smsCode"));
        users.remove(u.phone);
        tokens.values().removeIf(x -> x == u);
        return "注销成功";
    }

    Object userInfo(Req q) {
        User u = user(q);
        JsonObject o = obj("id", u.id, "userCellphone", u.phone, "userName", u.name, "name", u.name,
                "userEmail", u.email, "userPassword", u.password == null ? "" : "******", "companyId", u.companyId,
                "rankCode", u.rankCode, "rankName", u.rankCode == 4 ? "钻石会员" : "普通会员", "expireTime", u.expireTime, "shareCode", u.shareCode,
                "isNomalRegisterPopUp", u.registerPopUp, "isPopUp", u.popUp, "isShareSuccess", u.shareSuccess,
                "cTime", u.cTime, "cTimeStr", u.cTime, "registerChannel", 2, "fromSource", 2, "isAvailable", 1);
        for (String k : List.of("isInvitedSuccess", "isExpired", "isEverMember", "weekRemian", "monthRemian",
                "shareCount", "dayActive", "weekActive", "monthActive")) o.addProperty(k, 0);
        return o;
    }

    Object changePassword(Req q) {
        User u = user(q);
        String old = decrypt(String.valueOf(q.p("oldPwd"))), neu = decrypt(String.valueOf(q.p("newPwd")));
        if (u.password != null && !u.password.equals(old)) throw new Fail(500, "原密码错误", "原密码错误");
        if (neu.isEmpty()) throw new Fail(500, "密码不能为空", "密码不能为空");
        u.password = neu;
        return "密码修改成功";
    }

    Object editUser(Req q) {
        User u = user(q);
        String email = q.p("email");
        if (email == null || !email.contains("@")) throw new Fail(500, "邮箱格式不正确", "邮箱格式不正确");
        u.email = email;
        return "邮箱修改成功";
    }

    Object updateCompanyName(Req q) {
        User u = user(q);
        String name = q.p("companyName");
        if (name == null || name.isBlank()) throw new Fail(500, "公司名称不能为空", "公司名称不能为空");
        u.companyName = name.trim();
        return "公司名称修改成功";
    }

    Object recordTravel(Req q) {
        JsonObject r = q.body.deepCopy();
        User u = tokens.get(q.token);
        r.addProperty("phone", u == null ? "" : u.phone);
        r.addProperty("time", now());
        travels.add(r);
        return true;
    }

    Object resetFlag(Req q, String flag) {
        User u = user(q);
        switch (flag) {
            case "popUp" -> u.popUp = 0;
            case "registerPopUp" -> u.registerPopUp = 0;
            default -> u.shareSuccess = 0;
        }
        return true;
    }

    // ---- company ----

    Object companyNames(Req q) {
        User u = user(q);
        return List.of(obj("id", u.companyId, "companyName", u.companyName));
    }

    Object companyLabels(Req q) {
        User u = user(q);
        JsonArray labels = data.getAsJsonArray("companyLabels").deepCopy();
        int all = 0, filled = 0;
        for (JsonElement g : labels)
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("options")) {
                String v = u.labels.getOrDefault(s(f.getAsJsonObject(), "id"), "");
                f.getAsJsonObject().addProperty("value", v);
                all++;
                if (!v.isEmpty() && !v.equals("[]")) filled++;
            }
        return obj("companyId", u.companyId, "companyName", u.companyName, "proportion", all == 0 ? 0 : filled * 100 / all,
                "labelInfo", labels);
    }

    Object editLabels(Req q) {
        User u = user(q);
        if (q.body.has("labelInfo"))
            for (JsonElement e : q.body.getAsJsonArray("labelInfo"))
                u.labels.put(s(e.getAsJsonObject(), "labelId"), s(e.getAsJsonObject(), "value"));
        String name = q.p("companyName");
        if (name != null && !name.isBlank()) u.companyName = name.trim();
        return "企业信息保存成功";
    }

    // ---- settings ----

    Object noticeConfig(Req q) {
        User u = user(q);
        return obj("id", u.id, "email", u.email, "phoneNumber", u.phone, "emailReceiveStatus", u.emailRecv,
                "phoneReceiveStatus", u.phoneRecv, "officialAccountStatus", 0, "subscribeCycle", u.cycle);
    }

    Object setConfig(Req q, String what) {
        User u = user(q);
        int v = q.n(what.equals("cycle") ? (q.p("circleType") != null ? "circleType" : "subscribeCycle") : "status", -1);
        if (v < 0 || v > (what.equals("cycle") ? 2 : 1)) throw new Fail(500, "参数错误");
        switch (what) {
            case "cycle" -> u.cycle = v;
            case "phoneRecv" -> u.phoneRecv = v;
            default -> u.emailRecv = v;
        }
        return true;
    }

    // ---- filter configuration ----

    Object filterList(Req q) {
        JsonElement set = data.getAsJsonObject("filterSets").get(String.valueOf(q.p("value")));
        if (set == null) throw new Fail(500, "没有这个筛选配置: " + q.p("value"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement name : set.getAsJsonArray()) {
            JsonObject g = data.getAsJsonObject("filterGroups").getAsJsonObject(name.getAsString()).deepCopy();
            if (s(g, "type").equals("area")) g.add("options", data.getAsJsonArray("areas").deepCopy());
            for (JsonElement o : g.getAsJsonArray("options")) {
                JsonObject opt = o.getAsJsonObject();
                if (!opt.has("level")) opt.addProperty("level", 1);
                if (!opt.has("pId")) opt.addProperty("pId", s(g, "id"));
            }
            g.addProperty("value", s(g, "key"));
            g.addProperty("level", 1);
            g.addProperty("hasChildren", true);
            g.addProperty("isUpdate", 0);
            out.add(g);
        }
        return out;
    }

    Object configTree(Req q) {
        JsonElement list = data.getAsJsonObject("configTree").get(String.valueOf(q.p("pId")));
        List<JsonObject> out = new ArrayList<>();
        if (list != null)
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("pId", q.p("pId"));
                for (String k : List.of("level", "mcq", "isUpdate")) o.addProperty(k, k.equals("level") ? 1 : 0);
                o.addProperty("hasChildren", false);
                o.add("options", new JsonArray());
                out.add(o);
            }
        return out;
    }

    // ---- matching, sorting, paging ----

    private String status(Kind k, JsonObject it) {
        String t = now();
        if (k == policy) return !it.has("policyApplyEndTime") ? "" : t.compareTo(s(it, "policyApplyEndTime")) < 0 ? "1" : "2";
        if (it.has("bidGetFileEndTime") && t.compareTo(s(it, "bidGetFileEndTime")) < 0) return "1";
        return it.has("bidEndTime") && t.compareTo(s(it, "bidEndTime")) < 0 ? "2" : "3";
    }

    private JsonElement field(Kind k, JsonObject it, String attr) {
        return attr.equals("status") ? new JsonPrimitive(status(k, it)) : it.get(attr);
    }

    private static JsonElement value(JsonObject cond) {
        JsonElement v = cond.get("value");
        if (v == null || v.isJsonNull()) return null;
        if (!v.isJsonPrimitive()) return v;
        String t = v.getAsString().trim();
        if (t.isEmpty()) return null;
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException ignored) {
                // plain text after all
            }
        }
        return new JsonPrimitive(t);
    }

    /** The chosen option of a condition whose value is one option {name, id, level}; null otherwise. */
    private JsonObject option(JsonObject cond) {
        JsonElement v = value(cond);
        return v != null && v.isJsonObject() ? options.get(s(v.getAsJsonObject(), "id")) : null;
    }

    private boolean matches(Kind k, JsonObject it, JsonObject cond) {
        JsonElement v = value(cond);
        if (v == null) return true;
        JsonObject g = groups.get(s(cond, "id"));
        if (v.isJsonArray()) { // areas: each chosen level must lie on the item's area path
            List<String> path = areaPath.getOrDefault(s(it, "areaId"), List.of());
            for (JsonElement e : v.getAsJsonArray()) {
                String id = e.isJsonObject() ? s(e.getAsJsonObject(), "id") : null;
                if (e.isJsonObject() ? !id.isEmpty() && !path.contains(id)
                        : !s(it, k.area).contains(e.getAsString())) return false;
            }
            return true;
        }
        if (v.isJsonObject() && (v.getAsJsonObject().has("startTime") || v.getAsJsonObject().has("endTime"))) {
            String d = text(it.get(s(g, "attrs"))), from = s(v.getAsJsonObject(), "startTime"), to = s(v.getAsJsonObject(), "endTime");
            d = d.length() >= 10 ? d.substring(0, 10) : "";
            return !d.isEmpty() && (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
        }
        if (v.isJsonObject()) {
            JsonObject opt = options.get(s(v.getAsJsonObject(), "id"));
            return opt == null || s(opt, "value").isEmpty() || matchOption(k, it, optionGroup.get(s(opt, "id")), s(opt, "value"));
        }
        return g == null || text(field(k, it, s(g, "attrs"))).contains(v.getAsString());
    }

    private boolean matchOption(Kind k, JsonObject it, JsonObject g, String val) {
        JsonElement f = field(k, it, s(g, "attrs"));
        switch (s(g, "type")) {
            case "field":
                return true;
            case "range": {
                String[] r = val.split("-", -1);
                double x = text(f).isBlank() ? 0 : Double.parseDouble(text(f));
                return (r[0].isEmpty() || x >= Double.parseDouble(r[0])) && (r[1].isEmpty() || x < Double.parseDouble(r[1]));
            }
            case "days": {
                int n = Integer.parseInt(val);
                String d = text(f), today = LocalDate.now().toString(), other = LocalDate.now().plusDays(n).toString();
                if (d.length() < 10) return false;
                d = d.substring(0, 10);
                return n < 0 ? d.compareTo(other) >= 0 && d.compareTo(today) <= 0 : d.compareTo(today) >= 0 && d.compareTo(other) <= 0;
            }
            default:
                if (f != null && f.isJsonArray()) return f.getAsJsonArray().contains(new JsonPrimitive(val));
                return text(f).equals(val);
        }
    }

    /**
     * The items among candidates that pass a request body's keywords (labelDetails: "且" = all of them,
     * others = any), filterCondition and address, sorted by publishTimeSortType (0 = keyword hits, then
     * newest; 1 = oldest first; 2 = newest first). field, when given, is the one field keywords look in.
     */
    List<JsonObject> filter(Kind k, JsonObject body, List<JsonObject> candidates, String field) {
        List<JsonObject> conds = new ArrayList<>();
        if (body.has("filterCondition") && body.get("filterCondition").isJsonArray())
            body.getAsJsonArray("filterCondition").forEach(c -> { if (c.isJsonObject()) conds.add(c.getAsJsonObject()); });
        if (body.has("address") && body.get("address").isJsonArray() && body.getAsJsonArray("address").size() > 0)
            conds.add(obj("id", "10000000", "value", body.getAsJsonArray("address")));
        for (JsonObject c : conds) {
            JsonObject opt = option(c);
            if (opt != null && s(optionGroup.get(s(opt, "id")), "type").equals("field")) field = s(opt, "value");
        }
        List<String> and = new ArrayList<>(), or = new ArrayList<>();
        if (body.has("labelDetails") && body.get("labelDetails").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("labelDetails")) {
                String name = s(e.getAsJsonObject(), "labelName").trim();
                if (!name.isEmpty()) ("且".equals(s(e.getAsJsonObject(), "labelType")) ? and : or).add(name);
            }
        String only = field;
        Map<JsonObject, Integer> hits = new IdentityHashMap<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : candidates) {
            StringBuilder b = new StringBuilder();
            for (String f : only != null ? new String[]{only} : k.text) b.append(text(it.get(f))).append(' ');
            String hay = b.toString();
            int n = (int) or.stream().filter(hay::contains).count();
            if (and.stream().allMatch(hay::contains) && (or.isEmpty() || n > 0) && conds.stream().allMatch(c -> matches(k, it, c))) {
                hits.put(it, n);
                out.add(it);
            }
        }
        int sort = body.has("publishTimeSortType") && !body.get("publishTimeSortType").isJsonNull()
                ? body.get("publishTimeSortType").getAsInt() : 2;
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject it) -> s(it, k.publish)).reversed();
        out.sort(sort == 1 ? newest.reversed() : sort == 0 ? Comparator.comparing((JsonObject it) -> -hits.get(it)).thenComparing(newest) : newest);
        return out;
    }

    /** One item as the list models read it, with what depends on the user and the time. */
    JsonObject out(Kind k, JsonObject it, User u) {
        JsonObject o = it.deepCopy();
        String st = status(k, it), id = s(it, k.id);
        o.addProperty("collectionStatus", u != null && u.collected(k).containsKey(id) ? 1 : 0);
        o.addProperty("currentTime", now());
        o.addProperty(k.over, st.equals(k == bid ? "3" : "2") ? 1 : 0);
        o.addProperty(k.name + "BodyLink", url.get() + "/detail?id=" + id + "&businessType=" + k.type);
        if (k == bid) o.addProperty("bidTimeType", st.equals("1") ? 0 : 1);
        else for (String f : List.of("policyProportion", "labelHitType", "publicity")) if (!o.has(f)) o.addProperty(f, 0);
        return o;
    }

    /** Page p (from 1) of size n as {total, mainWordType, data}. */
    private static JsonObject page(List<JsonObject> list, Req q) {
        int n = Math.max(1, q.n("size", PAGE)), from = Math.max(0, (Math.max(1, q.n("page", 1)) - 1) * n);
        return obj("total", list.size(), "mainWordType", 0, "data", list.subList(Math.min(from, list.size()), Math.min(from + n, list.size())));
    }

    // ---- lists ----

    Object suggest(Req q) {
        User u = tokens.get(q.token);
        String area = q.p("address") == null ? "" : q.p("address").trim(), type = q.p("noticeType") == null ? "" : q.p("noticeType");
        List<JsonObject> list = filter(bid, new JsonObject(), bid.items, null).stream()
                .filter(it -> s(it, "itemArea").startsWith(area) && (type.isEmpty() || s(it, "noticeType").equals(type)))
                .map(it -> out(bid, it, u)).collect(Collectors.toList());
        return page(list, q).get("data");
    }

    Object search(Req q, Kind k, String field) {
        User u = tokens.get(q.token);
        List<JsonObject> list = filter(k, q.body, k.items, field);
        String words = "";
        if (q.body.has("labelDetails") && q.body.get("labelDetails").isJsonArray())
            words = q.body.getAsJsonArray("labelDetails").asList().stream()
                    .map(e -> s(e.getAsJsonObject(), "labelName").trim()).filter(w -> !w.isEmpty()).collect(Collectors.joining(" "));
        // A channel page asks with a saved group's keywords: that is no search, so it leaves no history.
        String w = words;
        boolean isGroup = u != null && u.groups.stream().anyMatch(g -> g.getAsJsonArray("labelDetails").asList().stream()
                .map(e -> s(e.getAsJsonObject(), "labelName").trim()).collect(Collectors.joining(" ")).equals(w));
        if (u != null && !words.isEmpty() && q.n("page", 1) <= 1 && !isGroup) {
            List<String> mine = u.searches.computeIfAbsent(k.type, x -> new ArrayList<>());
            mine.remove(words);
            mine.add(0, words);
            hot.computeIfAbsent(k.type, x -> new LinkedHashMap<>()).merge(words, 1, Integer::sum);
        }
        JsonObject page = page(list, q);
        JsonArray rows = new JsonArray();
        page.getAsJsonArray("data").forEach(e -> rows.add(out(k, e.getAsJsonObject(), u)));
        page.add("data", rows);
        return page;
    }

    Object searchHistory(Req q) {
        User u = tokens.get(q.token);
        List<String> mine = u == null ? List.of() : u.searches.getOrDefault(String.valueOf(q.p("groupType")), List.of());
        return mine.stream().limit(10).map(w -> obj("id", Integer.toHexString(w.hashCode()), "labelName", w)).collect(Collectors.toList());
    }

    Object hotWords(Req q) {
        return hot.getOrDefault(String.valueOf(q.p("groupType")), Map.of()).entrySet().stream()
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(8).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    Object clearSearchHistory(Req q) {
        user(q).searches.remove(String.valueOf(q.p("groupType")));
        return true;
    }

    // ---- subscriptions (label groups) ----

    private JsonObject group(User u, String id) {
        return u.groups.stream().filter(g -> s(g, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(500, "订阅不存在"));
    }

    Object groups(Req q) {
        User u = user(q);
        return u.groups.stream().filter(g -> s(g, "groupType").equals(q.p("groupType"))).collect(Collectors.toList());
    }

    private void checkGroup(User u, JsonObject g) {
        JsonArray labels = g.getAsJsonArray("labelDetails");
        if (s(g, "groupName").isBlank()) throw new Fail(500, "请输入订阅名称");
        if (labels.isEmpty()) throw new Fail(500, "请至少输入一个关键词");
        if (labels.size() > 10) throw new Fail(500, "关键词最多 10 个");
        if (u.groups.stream().anyMatch(o -> o != g && s(o, "groupType").equals(s(g, "groupType")) && s(o, "groupName").equals(s(g, "groupName"))))
            throw new Fail(500, "订阅名称已存在");
        if (u.groups.stream().filter(o -> s(o, "groupType").equals(s(g, "groupType"))).count() > 10) throw new Fail(500, "订阅数量已达上限");
    }

    private static void copyGroupFields(JsonObject from, JsonObject to) {
        if (from.has("groupName")) to.addProperty("groupName", s(from, "groupName").trim());
        for (String k : List.of("labelDetails", "filterCondition", "address"))
            if (from.has(k) && from.get(k).isJsonArray()) to.add(k, from.get(k).deepCopy());
    }

    Object addGroup(Req q) {
        User u = user(q);
        String type = q.p("groupType");
        if (!"0".equals(type) && !"1".equals(type)) throw new Fail(500, "订阅类型错误");
        JsonObject g = obj("id", nextId("G"), "groupName", "", "groupType", type, "address", new JsonArray(),
                "filterCondition", new JsonArray(), "labelDetails", new JsonArray());
        copyGroupFields(q.body, g);
        u.groups.add(g);
        try {
            checkGroup(u, g);
        } catch (Fail f) {
            u.groups.remove(g);
            throw f;
        }
        return true;
    }

    Object queryGroup(Req q) {
        return group(user(q), q.p("id"));
    }

    Object updateGroup(Req q) {
        User u = user(q);
        JsonObject g = group(u, q.p("id")), before = g.deepCopy();
        copyGroupFields(q.body, g);
        try {
            checkGroup(u, g);
        } catch (Fail f) {
            before.entrySet().forEach(e -> g.add(e.getKey(), e.getValue()));
            throw f;
        }
        return true;
    }

    Object deleteGroup(Req q) {
        User u = user(q);
        u.groups.remove(group(u, q.p("id")));
        return true;
    }

    Object deleteGroups(Req q) {
        user(q).groups.removeIf(g -> s(g, "groupType").equals(q.p("groupType")));
        return true;
    }

    // ---- help notices: each group's matches from the last 30 days ----

    private List<JsonObject> matches(JsonObject g) {
        Kind k = s(g, "groupType").equals("0") ? policy : bid;
        String since = LocalDate.now().minusDays(30).toString();
        return filter(k, g, k.items, null).stream().filter(it -> s(it, k.publish).compareTo(since) >= 0).collect(Collectors.toList());
    }

    private int unread(User u, JsonObject g) {
        Kind k = s(g, "groupType").equals("0") ? policy : bid;
        return (int) matches(g).stream().filter(it -> !u.read.contains(s(g, "id") + "_" + s(it, k.id))).count();
    }

    Object unreadTotal(Req q) {
        User u = user(q);
        return u.groups.stream().mapToInt(g -> unread(u, g)).sum();
    }

    Object labelUnread(Req q) {
        User u = user(q);
        List<JsonObject> out = new ArrayList<>();
        for (String type : List.of("0", "1"))
            out.add(obj("labelGroupUnreadCountList", u.groups.stream().filter(g -> s(g, "groupType").equals(type))
                    .map(g -> obj("groupId", s(g, "id"), "groupName", s(g, "groupName"), "unreadCount", unread(u, g)))
                    .collect(Collectors.toList())));
        return out;
    }

    /** A group's notices; only the unread ones unless onlyUnread is "0". */
    Object messages(Req q, Kind k) {
        User u = tokens.get(q.token);
        if (u == null) throw new Fail(401, "请先登录", obj("total", 0, "data", new JsonArray()));
        JsonObject g = u.groups.stream().filter(x -> s(x, "id").equals(q.p("groupId")) && s(x, "groupType").equals(k.type)).findFirst()
                .orElseThrow(() -> new Fail(500, "订阅不存在", obj("total", 0, "data", new JsonArray())));
        boolean all = "0".equals(q.p("onlyUnread"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject it : matches(g)) {
            String mid = s(g, "id") + "_" + s(it, k.id);
            if (!all && u.read.contains(mid)) continue;
            JsonObject o = out(k, it, u);
            o.addProperty("messageId", mid);
            o.addProperty("groupId", s(g, "id"));
            o.addProperty("readStatus", u.read.contains(mid) ? 1 : 0);
            o.addProperty("createTime", s(it, k.publish));
            list.add(o);
        }
        return page(list, q);
    }

    // ---- collections ----

    Object collect(Req q, Kind k, boolean add) {
        User u = user(q);
        String id = q.p(k.id);
        if (!add) {
            u.collected(k).remove(id);
            return true;
        }
        if (!items.containsKey(id) || !s(items.get(id), k.id).equals(id)) throw new Fail(500, "内容不存在");
        u.collected(k).putIfAbsent(id, nextId("F"));
        return true;
    }

    Object collections(Req q, Kind k) {
        User u = user(q);
        List<String> ids = new ArrayList<>(u.collected(k).keySet());
        Collections.reverse(ids);
        List<JsonObject> mine = ids.stream().map(items::get).collect(Collectors.toList());
        // Newest collected first: the filter's publish-time sort is not wanted here.
        List<JsonObject> kept = filter(k, q.body, mine, null);
        mine.retainAll(kept);
        JsonObject page = page(mine, q);
        JsonArray rows = new JsonArray();
        page.getAsJsonArray("data").forEach(e -> {
            JsonObject o = out(k, e.getAsJsonObject(), u);
            o.addProperty("id", u.collected(k).get(s(o, k.id)));
            rows.add(o);
        });
        page.add("data", rows);
        return page;
    }

    // ---- browsing history ----

    private void browsed(User u, Kind k, JsonObject it) {
        u.history.removeIf(h -> s(h, "businessId").equals(s(it, k.id)));
        u.history.add(0, obj("id", nextId("R"), "businessId", s(it, k.id), "businessType", k.type, "createTime", now()));
    }

    /** businessType "0" / "1"; timeRangeType = a time-range entry of getconfigTree (its id, key or value) or a number of days; title = part of the title. */
    Object history(Req q) {
        User u = user(q);
        String type = q.p("businessType"), range = q.p("timeRangeType"), title = q.p("title");
        String since = "";
        if (range != null && !range.isBlank()) {
            String days = range;
            for (JsonElement e : data.getAsJsonObject("configTree").get("10000000000001").getAsJsonArray())
                if (List.of(s(e.getAsJsonObject(), "id"), s(e.getAsJsonObject(), "key"), s(e.getAsJsonObject(), "value")).contains(range))
                    days = s(e.getAsJsonObject(), "value");
            since = LocalDateTime.now().minusDays(Integer.parseInt(days.trim())).format(TIME);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : u.history) {
            Kind k = s(h, "businessType").equals("1") ? bid : policy;
            JsonObject it = items.get(s(h, "businessId"));
            if ((type != null && !type.isEmpty() && !type.equals(k.type)) || s(h, "createTime").compareTo(since) < 0
                    || (title != null && !s(it, k.title).contains(title))) continue;
            JsonObject o = h.deepCopy();
            o.addProperty("title", s(it, k.title));
            o.addProperty("businessTypeText", k == bid ? "招标信息" : "政府政策");
            o.addProperty("policyType", k == policy ? s(it, "policyType") : "");
            o.addProperty("timeOver", out(k, it, u).get(k.over).getAsInt());
            list.add(o);
        }
        return page(list, q);
    }

    // ---- detail pages ----

    /** The good-news (policy) detail; opening it with a token records it in the browsing history. */
    Object goodNewsDetail(Req q) {
        JsonObject it = items.get(q.p("id"));
        if (it == null || !it.has("policyId")) throw new Fail(404, "内容不存在");
        User u = tokens.get(q.token);
        if (u != null) browsed(u, policy, it);
        JsonObject o = out(policy, it, u);
        String id = s(it, "policyId");
        o.addProperty("id", id);
        o.addProperty("policyBody", s(it, "body"));
        o.add("policyDocLink", new JsonArray());
        o.addProperty("viewNum", views.merge(id, 1, Integer::sum));
        o.addProperty("collectionNum", users.values().stream().filter(x -> x.collected(policy).containsKey(id)).count());
        o.addProperty("tableParseHtml", "");
        o.addProperty("tableParseJson", "");
        return o;
    }

    /**
     * The web detail page (detail_text_url): id, businessType ("1" bid, else policy), groupId, token. With a
     * token it records the view and marks the group's notice read; its button collects through the same
     * paths and tells the app through the page's "android" object (JsBridge.collectStatus).
     */
    String detailPage(Req q) {
        Kind k = "1".equals(q.p("businessType")) ? bid : policy;
        JsonObject it = items.get(q.p("id"));
        if (it == null || !it.has(k.id)) return "<html><body><p>内容不存在</p></body></html>";
        User u = tokens.get(q.p("token"));
        if (u != null) {
            browsed(u, k, it);
            if (q.p("groupId") != null) u.read.add(q.p("groupId") + "_" + s(it, k.id));
        }
        JsonObject o = out(k, it, u);
        StringBuilder meta = new StringBuilder();
        for (String f : k == bid ? List.of("noticeType", "bidCompanyName", "bidWinCompany", "itemArea", "budget", "bidPublishTime", "bidGetFileEndTime", "bidEndTime")
                : List.of("unity", "level", "perk", "policyArea", "policyPublishTime", "policyApplyEndTime"))
            if (!s(o, f).isEmpty()) meta.append("<p>").append(html(s(o, f))).append("</p>");
        String id = s(it, k.id), token = u == null ? "" : q.p("token");
        return "<html><head><meta charset=\"utf-8\"><title>" + html(s(it, k.title)) + "</title></head><body>"
                + "<h3>" + html(s(it, k.title)) + "</h3>" + meta + "<p>" + html(s(it, "body")) + "</p>"
                + "<button id=\"c\" onclick=\"collect()\">" + (o.get("collectionStatus").getAsInt() == 1 ? "取消收藏" : "收藏") + "</button>"
                + "<script>var on=" + (o.get("collectionStatus").getAsInt() == 1) + ";function collect(){"
                + "var p='/platform/subscriber/collection/" + k.name + "/'+(on?'delete?" + k.id + "=" + id + "':'add');"
                + "fetch(p,{method:on?'DELETE':'POST',headers:{'token':'" + token + "','Content-Type':'application/json'},"
                + "body:on?null:JSON.stringify({" + k.id + ":'" + id + "'})}).then(function(r){return r.json();}).then(function(j){"
                + "if(j.status!=200)return;on=!on;document.getElementById('c').innerText=on?'取消收藏':'收藏';"
                + "if(window.android)window.android.collectStatus(on);});}</script></body></html>";
    }

    /** The agreement pages (app.webUrl + "/agreement?type=service|privacy"). */
    String agreementPage(Req q) {
        String title = "service".equals(q.p("type")) ? "用户服务协议" : "隐私协议";
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + "<p>本协议是您与本应用之间关于使用招标与政策信息服务的约定。使用本服务即表示您已阅读并同意本协议。</p>"
                + "<h4>一、我们收集的信息</h4><p>为向您提供登录、订阅与消息推送服务，我们会收集您的手机号、您主动填写的企业信息与订阅设置，以及浏览、收藏与搜索记录。</p>"
                + "<h4>二、信息的使用</h4><p>上述信息仅用于为您推荐招标与政策信息、推送订阅结果、保障账号安全，不会用于与本服务无关的用途。</p>"
                + "<h4>三、信息的共享</h4><p>我们不会向第三方出售您的个人信息。除法律法规另有规定外，未经您同意，我们不会向第三方提供您的个人信息。</p>"
                + "<h4>四、信息的存储与保护</h4><p>您的信息存储于境内服务器，我们采取加密传输、访问控制等措施保护您的信息安全，并仅在实现服务目的所需的期限内保存。</p>"
                + "<h4>五、您的权利</h4><p>您可以在“我的-设置”中查阅、修改您的信息，关闭消息推送，或注销账号；注销后我们将删除或匿名化处理您的个人信息。</p>"
                + "<h4>六、协议的更新</h4><p>本协议内容如有变更，我们会在应用内以显著方式通知您。若您继续使用本服务，即表示您同意变更后的协议。</p>"
                + "</body></html>";
    }

    private static String html(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
