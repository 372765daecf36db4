/*
 * Stand-in for the app's API server: the endpoints of AccountApiInterface under HOST_BASE (with or
 * without the /adminapi/ prefix) and the update check apiv2/app/check the app sends to PGYER_HOST.
 * Written from the app's callers and models. State lives in memory, seeded from data.json beside
 * this file; it prints the captcha texts and SMS codes it issues. Every answer is HTTP 200 JSON
 * {code, msg, data}, code 1 = success, 303 = not signed in. Recharge is a billing stand-in: orders
 * stay unpaid (0) unless test code puts 1 into {@link #orders}. SOCKS exits are data only.
 * Start: StubServer.start() in-process, or `java stubserver.StubServer` from the project root.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final long DAY = 86_400_000L;
    private static StubServer running;

    public final int port;
    /** Text of the last captcha issued. */
    public volatile String lastCaptcha;
    /** mobile → SMS code issued for it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** out_trade_no → status; the server only ever writes 0 here, test code may put 1 (paid). */
    public final Map<String, Integer> orders = new ConcurrentHashMap<>();
    /** Version the update check compares buildVersion with. */
    public volatile String latestVersion;

    private final JSONObject data;
    private final JSONArray users, products, games, cities, exits, instances;
    private final JSONArray devices = new JSONArray();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, JSONObject> orderInfo = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private int weighSeq, deviceSeq, orderSeq;

    /** Thrown to answer with an error code and message. */
    private static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stub server on port " + start().port);
        Thread.currentThread().join();
    }

    private StubServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        Properties online = new Properties();
        try (InputStream in = new FileInputStream("src/main/res/raw/online")) {
            online.load(in);
        }
        port = URI.create(online.getProperty("HOST_BASE")).getPort();
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream("stubs/server/stubserver/data.json");
        try (InputStream d = in) {
            data = JSON.parseObject(new String(d.readAllBytes(), StandardCharsets.UTF_8));
        }
        users = data.getJSONArray("users");
        products = data.getJSONArray("products");
        games = data.getJSONArray("games");
        cities = data.getJSONArray("cities");
        exits = data.getJSONArray("exits");
        instances = data.getJSONArray("instances");
        latestVersion = data.getString("latestVersion");
        long now = System.currentTimeMillis();
        for (JSONObject i : objs(instances)) {
            i.put("start", now);
            i.put("end", now + i.getIntValue("days") * DAY);
            weighSeq = Math.max(weighSeq, i.getIntValue("weigh"));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/adminapi/")) path = path.substring("/adminapi".length());
        byte[] out;
        if (path.equals("/stub/app.apk")) {
            out = data.getString("package").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        } else {
            JSONObject res;
            try {
                JSONObject p = new JSONObject();
                form(p, ex.getRequestURI().getRawQuery());
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (body.startsWith("{")) p.putAll(JSON.parseObject(body));
                else form(p, body);
                synchronized (this) {
                    res = o("code", 1, "msg", "操作成功", "data", route(path, p, ex.getRequestHeaders()));
                }
            } catch (Fail f) {
                res = o("code", f.code, "msg", f.getMessage());
            } catch (RuntimeException e) {
                res = o("code", 0, "msg", "服务器错误: " + e);
            }
            out = JSON.toJSONBytes(res, SerializerFeature.DisableCircularReferenceDetect);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(String path, JSONObject p, Headers h) {
        switch (path) {
            case "/api/common/captchaBase64": return captcha(p.getString("id"));
            case "/api/sms/captchaSend": {
                checkCaptcha(p);
                String mobile = p.getString("mobile");
                if (mobile == null || !mobile.matches("\\d{11}")) throw new Fail(0, "手机号格式错误");
                String code = String.valueOf(100000 + rnd.nextInt(900000));
                smsCodes.put(mobile, code);
                System.out.println("sms " + mobile + " " + code);
                return "发送成功";
            }
            case "/api/user/register": {
                String name = p.getString("username"), pwd = p.getString("password"), mobile = p.getString("mobile");
                if (empty(name) || empty(pwd)) throw new Fail(0, "用户名和密码不能为空");
                String code = mobile == null ? null : smsCodes.get(mobile);
                if (code == null || !code.equals(p.getString("captcha"))) throw new Fail(0, "短信验证码错误");
                if (find(users, "username", name) != null) throw new Fail(0, "用户名已存在");
                smsCodes.remove(mobile);
                JSONObject u = o("id", users.size() + 1, "username", name, "password", pwd, "mobile", mobile,
                        "money", BigDecimal.ZERO, "qq", p.getString("qq"), "parent", p.getString("parent"));
                users.add(u);
                return loginInfo(u, h);
            }
            case "/api/user/login": {
                checkCaptcha(p);
                JSONObject u = find(users, "username", p.getString("username"));
                if (u == null || !u.getString("password").equals(p.getString("password"))) throw new Fail(0, "用户名或密码错误");
                return loginInfo(u, h);
            }
            case "/apiv2/app/check":
                return o("buildHaveNewVersion", vnum(latestVersion) > vnum(p.getString("buildVersion")),
                        "buildVersion", latestVersion, "downloadURL", "http://" + h.getFirst("Host") + "/stub/app.apk");
        }
        JSONObject u = null;
        List<String> ts = h.get("ba-user-token");
        for (String t : ts == null ? List.<String>of() : ts) if (tokens.containsKey(t)) u = find(users, "id", tokens.get(t));
        if (u == null) throw new Fail(303, "请先登录");
        int uid = u.getIntValue("id");
        switch (path) {
            case "/api/user/logout":
                for (String t : ts) tokens.remove(t);
                return "退出成功";
            case "/api/index/index": return o("site", data.getJSONObject("site"));
            case "/api/promotion/userInfo":
                return o("money", u.getBigDecimal("money").setScale(2, RoundingMode.HALF_UP).toPlainString(), "recharge_money_rate", data.getString("recharge_money_rate"));
            case "/api/product/index": {
                JSONArray list = new JSONArray();
                for (JSONObject x : objs(products)) if (x.getString("product_class").equals(p.getString("product_class"))) list.add(x);
                return o("list", list, "total", list.size());
            }
            case "/api/game/index": {
                String key = p.getString("quickSearch");
                JSONArray list = new JSONArray();
                for (JSONObject g : objs(games)) if (empty(key) || g.getString("game_name").contains(key)) list.add(g);
                return o("list", list, "total", list.size());
            }
            case "/api/serviceInstance/buyIp": return buy(u, p);
            case "/api/serviceInstance/index": {
                int limit = Math.max(1, p.getIntValue("limit")), page = Math.max(1, p.getIntValue("page"));
                JSONObject s = empty(p.getString("search")) ? new JSONObject() : JSON.parseObject(p.getString("search"));
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject i : objs(instances)) {
                    if (i.getIntValue("uid") != uid) continue;
                    if (s.get("product_class") != null && !s.getString("product_class").equals(product(i).getString("product_class"))) continue;
                    if (Integer.valueOf(1).equals(s.getInteger("is_bindable")) && deviceOn(i) != null) continue;
                    mine.add(i);
                }
                JSONArray list = new JSONArray();
                for (int k = (page - 1) * limit; k < Math.min(mine.size(), page * limit); k++) list.add(node(mine.get(k)));
                return o("list", list, "total", mine.size(), "per_page", limit, "current_page", page);
            }
            case "/api/serviceInstance/deviceBind": {
                JSONObject d = device(u, h), i;
                if (!empty(p.getString("id"))) {
                    i = instance(uid, p.getString("id"));
                    JSONObject on = deviceOn(i);
                    if (on != null && on != d) throw new Fail(0, "该节点已绑定其他设备");
                    if (remainDay(i) <= 0) throw new Fail(0, "节点已过期");
                } else {
                    i = find(instances, "id", d.getIntValue("service_instance_id"));
                    for (JSONObject x : objs(instances))
                        if (i == null && x.getIntValue("uid") == uid && deviceOn(x) == null && remainDay(x) > 0) i = x;
                    if (i == null) return o("id", 0, "weigh", 0);
                }
                d.put("service_instance_id", i.getIntValue("id"));
                d.put("last_online_time", time(System.currentTimeMillis()));
                return node(i);
            }
            case "/api/serviceInstance/deviceUnbind":
                for (JSONObject d : objs(devices)) if (d.getIntValue("uid") == uid) d.put("service_instance_id", 0);
                return true;
            case "/api/userDevice/updateRemark": {
                JSONArray ids = p.getJSONArray("ids");
                for (JSONObject d : objs(devices))
                    if (d.getIntValue("uid") == uid && ids != null && ids.contains(d.getInteger("id"))) d.put("remark", p.getString("remark"));
                return o("data", true);
            }
            case "/api/product/instanceCityLineList": return cityLines(instance(uid, p.getString("id")), p.getString("gameId"));
            case "/api/serviceInstance/updateCityPoolAndGame": {
                JSONObject g = find(games, "id", p.getIntValue("gameId"));
                if (g == null) throw new Fail(0, "游戏不存在");
                JSONArray pool = new JSONArray();
                for (Object c : p.getJSONArray("pools") == null ? new JSONArray() : p.getJSONArray("pools")) {
                    if (find(cities, "city", String.valueOf(c)) == null) throw new Fail(0, "城市不存在");
                    pool.add(String.valueOf(c));
                }
                if (pool.isEmpty()) throw new Fail(0, "未选中城市数据");
                JSONArray list = new JSONArray();
                for (Object id : p.getJSONArray("ids")) {
                    JSONObject i = instance(uid, String.valueOf(id));
                    i.getJSONObject("pools").put(g.getString("id"), pool);
                    i.put("game_id", g.getIntValue("id"));
                    if (!pool.contains(exits.getJSONObject(i.getIntValue("exit")).getString("city"))) {
                        int e = pickExit(pool, -1);
                        if (e >= 0) {
                            i.put("exit", e);
                            i.put("weigh", ++weighSeq);
                        }
                    }
                    list.add(o("id", i.getIntValue("third_party_id"), "game_id", g.getIntValue("id"), "pools", pool));
                }
                return list;
            }
            case "/api/serviceInstance/changeCityPoolIp": {
                JSONObject i = instance(uid, p.getString("id"));
                int e = pickExit(i.getJSONObject("pools").getJSONArray(i.getString("game_id")), i.getIntValue("exit"));
                if (e < 0) return o("code", "40001", "id", 0, "msg", "城市池暂无可用IP，请更换城市");
                i.put("exit", e);
                i.put("weigh", ++weighSeq);
                JSONObject x = exits.getJSONObject(e);
                return o("code", "0", "id", i.getIntValue("weigh"), "msg", "切换成功", "data", o("s5host", x.getString("s5host"),
                        "s5port", x.getString("s5port"), "s5user", i.getString("s5user"), "s5pass", i.getString("s5pass"),
                        "outip", x.getString("outip"), "cityName", city(x).getString("cityName"), "weigh", i.getIntValue("weigh")));
            }
            case "/api/account/recharge": {
                int money = p.getIntValue("money");
                if (money <= 0) return o("code", "40004", "msg", "Business Failed", "sub_msg", "充值金币数量必须大于0");
                String no = "R" + System.currentTimeMillis() + (++orderSeq);
                orderInfo.put(no, o("uid", uid, "money", money, "credited", false));
                orders.put(no, 0);
                BigDecimal amount = new BigDecimal(data.getString("recharge_money_rate")).multiply(BigDecimal.valueOf(money));
                return o("code", "10000", "msg", "Success", "out_trade_no", no, "total_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "qr_code", "http://" + h.getFirst("Host") + "/stub/pay?out_trade_no=" + no);
            }
            case "/api/account/rechargeResult": {
                String no = p.getString("out_trade_no");
                JSONObject info = no == null ? null : orderInfo.get(no);
                if (info == null || info.getIntValue("uid") != uid) throw new Fail(0, "订单不存在");
                int status = orders.getOrDefault(no, 0);
                if (status == 1 && !info.getBooleanValue("credited")) {
                    info.put("credited", true);
                    u.put("money", u.getBigDecimal("money").add(BigDecimal.valueOf(info.getIntValue("money"))));
                }
                return status;
            }
        }
        throw new Fail(0, "接口不存在");
    }

    private String captcha(String id) {
        if (empty(id)) throw new Fail(0, "缺少参数id");
        String chars = "ABCDEFGHJKMNPQRSTUVWXYZ23456789", text = "";
        for (int k = 0; k < 4; k++) text += chars.charAt(rnd.nextInt(chars.length()));
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        for (int k = 0; k < 6; k++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(40), rnd.nextInt(120), rnd.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int k = 0; k < 4; k++) {
            g.setColor(new Color(rnd.nextInt(150), rnd.nextInt(150), rnd.nextInt(150)));
            g.drawString(String.valueOf(text.charAt(k)), 10 + k * 26, 30 + rnd.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        captchas.put(id, text);
        lastCaptcha = text;
        System.out.println("captcha " + id + " " + text);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Checks captchaId / captchaInfo case-insensitively; a captcha is good for one check. */
    private void checkCaptcha(JSONObject p) {
        String want = p.getString("captchaId") == null ? null : captchas.remove(p.getString("captchaId"));
        if (want == null || !want.equalsIgnoreCase(p.getString("captchaInfo"))) throw new Fail(0, "验证码错误");
    }

    private JSONObject loginInfo(JSONObject u, Headers h) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getIntValue("id"));
        return o("routePath", "/", "userInfo", o("id", u.getIntValue("id"), "username", u.getString("username"),
                "nickname", u.getString("username"), "mobile", u.getString("mobile"), "token", token,
                "device_no", device(u, h).getString("device_no")));
    }

    private Object buy(JSONObject u, JSONObject p) {
        JSONObject prod = find(products, "id", p.getIntValue("productId")), g = find(games, "id", p.getIntValue("gameId"));
        if (prod == null) throw new Fail(0, "产品不存在");
        if (g == null) throw new Fail(0, "请先选择购买项目");
        String[] period = Map.of("test", "test_price 1", "month", "month_price 30", "month3", "month_3_price 90",
                "month6", "month_6_price 180", "year", "price 365").getOrDefault(String.valueOf(p.getString("dayStr")), "").split(" ");
        if (period.length < 2) throw new Fail(0, "购买时长错误");
        int num = p.getIntValue("num");
        if (num < 1) throw new Fail(0, "购买数量最小值为1");
        BigDecimal cost = prod.getBigDecimal(period[0]).multiply(BigDecimal.valueOf(num));
        if (u.getBigDecimal("money").compareTo(cost) < 0) throw new Fail(0, "余额不足");
        u.put("money", u.getBigDecimal("money").subtract(cost));
        JSONArray list = new JSONArray();
        long now = System.currentTimeMillis();
        for (int k = 0; k < num; k++) {
            int id = 0, tp = 5000;
            for (JSONObject i : objs(instances)) {
                id = Math.max(id, i.getIntValue("id"));
                tp = Math.max(tp, i.getIntValue("third_party_id"));
            }
            JSONArray pool = data.getJSONArray("defaultPool");
            JSONObject i = o("id", id + 1, "third_party_id", tp + 1, "uid", u.getIntValue("id"), "product_id", prod.getIntValue("id"),
                    "game_id", g.getIntValue("id"), "is_test", "test".equals(p.getString("dayStr")) ? 1 : 0,
                    "pools", o(g.getString("id"), pool), "exit", pickExit(pool, -1), "weigh", ++weighSeq,
                    "s5user", "u" + (tp + 1), "s5pass", Long.toString(rnd.nextLong() & Long.MAX_VALUE, 36),
                    "start", now, "end", now + Long.parseLong(period[1]) * DAY);
            instances.add(i);
            JSONObject x = exits.getJSONObject(i.getIntValue("exit")), c = city(x);
            list.add(o("error", "", "msg", "购买成功", "data", o("cityName", c.getString("cityName"), "cityid", c.getString("city"),
                    "ddns", "", "deviceid", "", "endtime", time(i.getLongValue("end")), "gameid", g.getString("id"),
                    "groupid", prod.getString("id"), "ip", x.getString("s5host"), "ipdeadline", time(i.getLongValue("end")),
                    "iptype", c.getString("iptype"), "iptype2", c.getString("iptype"), "lastused", "", "linetype", c.getString("isp"),
                    "port", x.getIntValue("s5port"), "remainTime", remainDay(i) + "天", "remark2", "", "s5pass", i.getString("s5pass"),
                    "s5port", x.getString("s5port"), "s5user", i.getString("s5user"), "starttime", time(now), "weigh", i.getIntValue("weigh"))));
        }
        return list;
    }

    private Object cityLines(JSONObject i, String gameId) {
        JSONArray list = new JSONArray(), provinces = new JSONArray(), pools = new JSONArray();
        int[] count = new int[4];
        for (JSONObject c : objs(cities)) {
            int left = 0;
            for (JSONObject x : objs(exits)) if (x.getString("city").equals(c.getString("city"))) left++;
            JSONObject prov = find(data.getJSONArray("provinces"), "province", c.getString("province"));
            list.add(o("city", c.getString("city"), "cityName", c.getString("cityName"), "iptype", c.getString("iptype"),
                    "isp", c.getString("isp"), "province", c.getString("province"), "provinceName", prov.getString("provinceName"),
                    "remainCount", left));
            count[c.getIntValue("iptype")]++;
        }
        for (JSONObject prov : objs(data.getJSONArray("provinces"))) {
            int n = 0;
            for (JSONObject c : objs(cities)) if (c.getString("province").equals(prov.getString("province"))) n++;
            provinces.add(o("city", String.valueOf(n), "province", prov.getString("province"), "provinceName", prov.getString("provinceName")));
        }
        JSONArray chosen = i.getJSONObject("pools").getJSONArray(gameId);
        for (Object c : chosen == null ? new JSONArray() : chosen) pools.add(Integer.parseInt(String.valueOf(c)));
        JSONObject prod = product(i);
        return o("pools", pools, "cityInfo", o(
                "citys", o("data", list, "tnodeCount", count[1], "pnodeCount", count[2], "gnodeCount", count[3], "sumCount", list.size()),
                "product", o("id", prod.getIntValue("id"), "ipTypeMap", List.of("1", "2", "3"), "is_node_g", prod.getIntValue("is_node_g"),
                        "is_node_p", prod.getIntValue("is_node_p"), "is_node_t", prod.getIntValue("is_node_t"),
                        "ispMap", o("全部", "全部", "电信", "电信", "移动", "移动", "联通", "联通"), "product_class", prod.getIntValue("product_class")),
                "provinceList", provinces));
    }

    /** The instance as ResNodeInfo. */
    private JSONObject node(JSONObject i) {
        JSONObject x = exits.getJSONObject(i.getIntValue("exit")), c = city(x), prod = product(i), d = deviceOn(i);
        JSONObject g = find(games, "id", i.getIntValue("game_id"));
        String end = time(i.getLongValue("end"));
        JSONObject dev = d == null ? null : o("id", d.getIntValue("id"), "device_id", d.getString("device_id"),
                "device_model", d.getString("device_model"), "network_model", d.getString("network_model"),
                "device_no", d.getString("device_no"), "remark", d.getString("remark"), "device_status", 1,
                "service_instance_id", i.getIntValue("id"), "last_online_time", d.getString("last_online_time"));
        JSONObject main = o("cityName", c.getString("cityName"), "cityid", c.getString("city"),
                "deviceNo", d == null ? "" : d.getString("device_no"), "deviceid", d == null ? "" : d.getString("device_id"),
                "endtime", end, "gameid", g.getString("id"), "gamename", g.getString("game_name"), "groupname", prod.getString("name"),
                "iptype2", c.getString("iptype"), "mylineid", String.valueOf(i.getIntValue("weigh")), "outip", x.getString("outip"),
                "s5host", x.getString("s5host"), "s5port", x.getString("s5port"), "s5user", i.getString("s5user"),
                "s5pass", i.getString("s5pass"), "remainDay", remainDay(i));
        return o("id", i.getIntValue("id"), "third_party_id", i.getIntValue("third_party_id"), "uid", i.getIntValue("uid"),
                "username", find(users, "id", i.getIntValue("uid")).getString("username"), "city_id", c.getIntValue("city"),
                "start_time", time(i.getLongValue("start")), "end_time", end, "device_status", d == null ? 0 : 1,
                "game", o("id", g.getIntValue("id"), "game_name", g.getString("game_name")), "game_id", g.getIntValue("id"),
                "group_id", prod.getIntValue("id"), "ip_type", c.getIntValue("iptype"), "is_test", i.getIntValue("is_test"),
                "line_id", String.valueOf(i.getIntValue("weigh")), "main", main, "port", x.getIntValue("s5port"),
                "product", o("id", prod.getIntValue("id"), "name", prod.getString("name"), "product_class", prod.getIntValue("product_class")),
                "product_class", prod.getIntValue("product_class"), "product_id", prod.getIntValue("id"), "product_type", 3,
                "remark", d == null ? "" : d.getString("remark"), "status", remainDay(i) > 0 ? 1 : 0, "weigh", i.getIntValue("weigh"),
                "userDevice", dev, "user_device", dev);
    }

    /** This user's record of the device named by the Device-Id header, made on first sight. */
    private JSONObject device(JSONObject u, Headers h) {
        String id = String.valueOf(h.getFirst("Device-Id"));
        for (JSONObject d : objs(devices)) if (d.getIntValue("uid") == u.getIntValue("id") && d.getString("device_id").equals(id)) return d;
        deviceSeq++;
        JSONObject d = o("id", deviceSeq, "uid", u.getIntValue("id"), "device_id", id, "device_no", String.format("BF%06d", deviceSeq),
                "device_model", String.valueOf(h.getFirst("Device-Model")), "network_model", "", "remark", "",
                "service_instance_id", 0, "last_online_time", time(System.currentTimeMillis()));
        devices.add(d);
        return d;
    }

    private JSONObject deviceOn(JSONObject i) {
        return find(devices, "service_instance_id", i.getIntValue("id"));
    }

    private JSONObject instance(int uid, String thirdPartyId) {
        for (JSONObject i : objs(instances))
            if (i.getIntValue("uid") == uid && i.getString("third_party_id").equals(thirdPartyId)) return i;
        throw new Fail(0, "节点不存在");
    }

    /** The exit after {@code current} among the exits of the pool's cities, or -1 when the pool has none. */
    private int pickExit(JSONArray pool, int current) {
        List<Integer> in = new ArrayList<>();
        for (int k = 0; pool != null && k < exits.size(); k++) if (pool.contains(exits.getJSONObject(k).getString("city"))) in.add(k);
        return in.isEmpty() ? -1 : in.get((in.indexOf(current) + 1) % in.size());
    }

    private JSONObject product(JSONObject i) {
        return find(products, "id", i.getIntValue("product_id"));
    }

    private JSONObject city(JSONObject exit) {
        return find(cities, "city", exit.getString("city"));
    }

    private static int remainDay(JSONObject i) {
        return (int) Math.max(0, Math.ceil((i.getLongValue("end") - System.currentTimeMillis()) / (double) DAY));
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static long vnum(String v) {
        long n = 0;
        Matcher m = Pattern.compile("\\d+").matcher(v == null ? "" : v);
        for (int k = 0; k < 4; k++) n = n * 100_000 + (m.find() ? Long.parseLong(m.group()) : 0);
        return n;
    }

    private static JSONObject find(JSONArray a, String key, Object value) {
        for (JSONObject x : objs(a)) if (String.valueOf(x.get(key)).equals(String.valueOf(value))) return x;
        return null;
    }

    private static List<JSONObject> objs(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int k = 0; k < a.size(); k++) l.add(a.getJSONObject(k));
        return l;
    }

    private static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int k = 0; k < kv.length; k += 2) j.put((String) kv[k], kv[k + 1]);
        return j;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static void form(JSONObject p, String s) {
        if (empty(s)) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) p.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }
}
