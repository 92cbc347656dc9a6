/*
 * Stand-in for the app's backend API server (not available): the in-memory store and the endpoints
 * of com.syvotor.data.network.ApiInterface. It keeps users (mobile, password, referral code, sponsor),
 * the OTPs it generates (sent by printing them, in place of the SMS gateway), a wallet ledger per user,
 * banks and the configuration (app data, help videos, level commission) read from the seed file.
 * Every reply is computed from what it stores.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Backend {

    static final int LEVELS = 12;
    /** Ledger entry status: 0 pending, 1 completed, 2 rejected (rejected entries don't count). */
    static final int PENDING = 0, DONE = 1, REJECTED = 2;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A reply: HTTP code (200 unless the shape has no room for an app error) and JSON body. */
    static final class Reply {
        final int http;
        final JsonElement body;

        Reply(int http, JsonElement body) {
            this.http = http;
            this.body = body;
        }
    }

    static final class UserRec {
        int id;
        String userId, mobile, password, name, email, dob, gender, apiToken, sponsor, deviceId;
        int verified, visibleToDownline, status;
        String createdAt, updatedAt;
    }

    static final class Entry {
        String title, description;
        BigDecimal credit = BigDecimal.ZERO, debit = BigDecimal.ZERO;
        int status = DONE, level;
        String createdAt, updatedAt;
    }

    static final class BankRec {
        int id;
        String holderName, accountNumber, ifscCode, createdAt, updatedAt;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, UserRec> byMobile = new LinkedHashMap<>();
    private final Map<String, UserRec> byCode = new LinkedHashMap<>();
    private final Map<String, List<Entry>> ledger = new HashMap<>();
    private final Map<String, BankRec> banks = new HashMap<>();
    private final Map<String, String> pendingOtp = new HashMap<>();
    private final Map<String, String> sentOtp = new HashMap<>();
    private JsonObject config = new JsonObject();
    private int nextBankId = 1;

    // ---- seed --------------------------------------------------------------------------------

    void load(String seedPath) throws IOException {
        if (seedPath == null || seedPath.isEmpty()) return;
        JsonObject seed;
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        if (seed.has("config")) config = seed.getAsJsonObject("config");
        for (JsonElement e : array(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            UserRec u = new UserRec();
            u.id = o.has("id") ? o.get("id").getAsInt() : nextUserId();
            u.userId = str(o, "user_id");
            u.mobile = str(o, "mobile");
            u.password = str(o, "password");
            u.name = str(o, "name");
            u.email = str(o, "email");
            u.dob = str(o, "dob");
            u.gender = str(o, "gender");
            u.apiToken = o.has("api_token") ? str(o, "api_token") : newToken();
            u.sponsor = str(o, "sponsor");
            u.deviceId = str(o, "device_id");
            u.verified = num(o, "verified", 1);
            u.visibleToDownline = num(o, "visible_to_downline", 1);
            u.status = num(o, "status", 1);
            u.createdAt = date(o, "created_at");
            u.updatedAt = o.has("updated_at") ? date(o, "updated_at") : u.createdAt;
            byMobile.put(u.mobile, u);
            byCode.put(u.userId, u);
        }
        for (JsonElement e : array(seed, "ledger")) {
            JsonObject o = e.getAsJsonObject();
            Entry t = new Entry();
            t.title = str(o, "title");
            t.description = str(o, "description");
            t.credit = o.has("credit") ? o.get("credit").getAsBigDecimal() : BigDecimal.ZERO;
            t.debit = o.has("debit") ? o.get("debit").getAsBigDecimal() : BigDecimal.ZERO;
            t.status = num(o, "status", DONE);
            t.level = num(o, "level", 0);
            t.createdAt = date(o, "created_at");
            t.updatedAt = o.has("updated_at") ? date(o, "updated_at") : t.createdAt;
            ledgerOf(str(o, "user_id")).add(t);
        }
        for (JsonElement e : array(seed, "banks")) {
            JsonObject o = e.getAsJsonObject();
            BankRec b = new BankRec();
            b.id = nextBankId++;
            b.holderName = str(o, "holder_name");
            b.accountNumber = str(o, "account_number");
            b.ifscCode = str(o, "ifsc_code");
            b.createdAt = date(o, "created_at");
            b.updatedAt = o.has("updated_at") ? date(o, "updated_at") : b.createdAt;
            banks.put(str(o, "user_id"), b);
        }
    }

    /** A seed date is either "yyyy-MM-dd HH:mm:ss" under KEY or a day count under "days_ago" (0 = now). */
    private static String date(JsonObject o, String key) {
        if (o.has(key) && !o.get(key).isJsonNull()) return o.get(key).getAsString();
        return LocalDateTime.now().minusDays(num(o, "days_ago", 0)).format(DATE);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    synchronized String lastOtp(String mobile) {
        return sentOtp.get(mobile);
    }

    // ---- routing -----------------------------------------------------------------------------

    /** PATH is relative to the base URL (e.g. "login", "user/SY1001"); FORM holds the decoded fields. */
    synchronized Reply handle(String method, String path, Map<String, String> form) {
        int slash = path.indexOf('/');
        String name = slash < 0 ? path : path.substring(0, slash);
        String param = slash < 0 ? null : path.substring(slash + 1);
        boolean get = "GET".equals(method);
        if (param != null) {
            if (get && name.equals("send-otp")) return sendOtp(param);
            if (get && name.equals("user")) return user(param);
            return notFound();
        }
        if (get) {
            switch (name) {
                case "app-data": return new Reply(200, appData());
                case "help-videos": return new Reply(200, helpVideos());
                default: return notFound();
            }
        }
        if (!"POST".equals(method)) return notFound();
        switch (name) {
            case "check-user-exist": return checkUserExist(form.get("user_id"), form.get("mobile"));
            case "sign-up": return signUp(form.get("mobile"), form.get("password"), form.get("sponsor"), form.get("device_id"));
            case "login": return login(form.get("mobile"), form.get("password"));
            case "verify-otp": return verifyOtp(form.get("mobile"), form.get("otp"));
            case "create-pass": return createPass(form.get("mobile"), form.get("new_password"), form.get("otp"));
            case "change-pass": return changePass(form.get("mobile"), form.get("old_password"), form.get("new_password"));
            case "update-profile": return updateProfile(form);
            case "update-contact-details-visibility": return updateVisibility(form.get("user_id"), form.get("visibility"));
            case "get-bank": return getBank(form.get("user_id"));
            case "add-bank": return addBank(form);
            case "referral-data": return referralData(form.get("user_id"));
            case "referrals": return referrals(form.get("user_id"), form.get("referral_type"));
            case "wallet-data": return walletData(form.get("user_id"));
            case "redeem": return redeem(form.get("user_id"), form.get("password"), form.get("amount"), form.get("type"));
            default: return notFound();
        }
    }

    private static Reply notFound() {
        return new Reply(404, message(404, "Not found"));
    }

    // ---- users and OTPs ----------------------------------------------------------------------

    private Reply checkUserExist(String userId, String mobile) {
        if (!empty(userId)) {
            UserRec u = byCode.get(userId.trim());
            return ok(u != null && u.verified == 1, "User exists", 404, "Invalid sponsor code");
        }
        if (!empty(mobile)) {
            UserRec u = byMobile.get(mobile.trim());
            return ok(u != null && u.verified == 1, "User exists", 404, "Mobile number is not registered");
        }
        return new Reply(200, message(400, "Please enter a mobile number or sponsor code"));
    }

    private Reply signUp(String mobile, String password, String sponsor, String deviceId) {
        mobile = mobile == null ? "" : mobile.trim();
        sponsor = sponsor == null ? "" : sponsor.trim();
        if (!mobile.matches("\\d{10}")) return auth(400, "Please enter a valid 10 digit mobile number", null);
        if (password == null || password.length() < 6) return auth(400, "Please enter password minimum 6 char", null);
        UserRec u = byMobile.get(mobile);
        if (u != null && u.verified == 1) return auth(409, "Mobile number is already registered, please login", null);
        if (!sponsor.isEmpty()) {
            UserRec s = byCode.get(sponsor);
            if (s == null || s.verified != 1 || s == u) return auth(404, "Invalid sponsor code", null);
        }
        if (u == null) {
            u = new UserRec();
            u.id = nextUserId();
            u.userId = newCode();
            u.mobile = mobile;
            u.apiToken = newToken();
            u.visibleToDownline = 1;
            u.createdAt = now();
            byMobile.put(u.mobile, u);
            byCode.put(u.userId, u);
        }
        u.password = password;
        u.sponsor = sponsor.isEmpty() ? null : sponsor;
        u.deviceId = deviceId;
        u.updatedAt = now();
        sendOtpTo(mobile);
        return auth(200, "OTP sent to " + mobile, null);
    }

    private Reply sendOtp(String mobile) {
        if (byMobile.get(mobile) == null) return auth(404, "Mobile number is not registered", null);
        sendOtpTo(mobile);
        return auth(200, "OTP sent to " + mobile, null);
    }

    private Reply login(String mobile, String password) {
        UserRec u = registered(mobile);
        if (u == null) return auth(404, "Mobile number is not registered", null);
        if (u.verified != 1) return auth(403, "Mobile number is not verified, please sign up again", null);
        if (!u.password.equals(password)) return auth(401, "Invalid password", null);
        return auth(200, "Login successful", u);
    }

    private Reply verifyOtp(String mobile, String otp) {
        UserRec u = registered(mobile);
        if (u == null) return auth(404, "Mobile number is not registered", null);
        if (!takeOtp(u.mobile, otp)) return auth(400, "Invalid OTP", null);
        markVerified(u);
        return auth(200, "OTP verified", u);
    }

    private Reply createPass(String mobile, String newPassword, String otp) {
        UserRec u = registered(mobile);
        if (u == null) return auth(404, "Mobile number is not registered", null);
        if (newPassword == null || newPassword.length() < 6) return auth(400, "Please enter password minimum 6 char", null);
        if (!takeOtp(u.mobile, otp)) return auth(400, "Invalid OTP", null);
        u.password = newPassword;
        markVerified(u);
        u.updatedAt = now();
        return auth(200, "Password created successfully", u);
    }

    private Reply changePass(String mobile, String oldPassword, String newPassword) {
        UserRec u = registered(mobile);
        if (u == null) return new Reply(200, message(404, "Mobile number is not registered"));
        if (!u.password.equals(oldPassword)) return new Reply(200, message(401, "Old password is incorrect"));
        if (newPassword == null || newPassword.length() < 6) return new Reply(200, message(400, "Please enter password minimum 6 char"));
        u.password = newPassword;
        u.updatedAt = now();
        return new Reply(200, message(200, "Password changed successfully"));
    }

    private Reply updateProfile(Map<String, String> form) {
        UserRec u = member(form.get("user_id"));
        if (u == null) return new Reply(200, message(404, "User not found"));
        if (!u.password.equals(form.get("password"))) return new Reply(200, message(401, "Invalid password"));
        u.name = form.get("name");
        u.email = form.get("email");
        u.dob = form.get("dob");
        u.gender = form.get("gender");
        u.updatedAt = now();
        return new Reply(200, message(200, "Profile updated successfully"));
    }

    private Reply updateVisibility(String userId, String visibility) {
        UserRec u = member(userId);
        if (u == null) return new Reply(200, message(404, "User not found"));
        if (!"0".equals(visibility) && !"1".equals(visibility)) return new Reply(200, message(400, "Invalid visibility"));
        u.visibleToDownline = Integer.parseInt(visibility);
        u.updatedAt = now();
        return new Reply(200, message(200, u.visibleToDownline == 1
                ? "Your contact details are visible to your downline"
                : "Your contact details are hidden from your downline"));
    }

    private Reply user(String userId) {
        UserRec u = member(userId);
        if (u == null) return new Reply(404, message(404, "User not found"));
        return new Reply(200, userJson(u));
    }

    private void sendOtpTo(String mobile) {
        String otp = String.format("%06d", random.nextInt(1000000));
        pendingOtp.put(mobile, otp);
        sentOtp.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
    }

    private boolean takeOtp(String mobile, String otp) {
        String expected = pendingOtp.get(mobile);
        if (expected == null || otp == null || !expected.equals(otp.trim())) return false;
        pendingOtp.remove(mobile);
        return true;
    }

    /** First verification makes the account an active member and pays the sponsor chain. */
    private void markVerified(UserRec u) {
        if (u.verified == 1) return;
        u.verified = 1;
        u.status = 1;
        u.updatedAt = now();
        JsonArray rule = config.has("level_commission") ? config.getAsJsonArray("level_commission") : new JsonArray();
        UserRec up = u.sponsor == null ? null : byCode.get(u.sponsor);
        for (int level = 1; up != null && level <= LEVELS; level++) {
            BigDecimal amount = level <= rule.size() ? rule.get(level - 1).getAsBigDecimal() : BigDecimal.ZERO;
            if (amount.signum() > 0) {
                Entry t = new Entry();
                t.title = "Level " + level + " income";
                t.description = "New member " + u.mobile + " joined at level " + level;
                t.credit = amount;
                t.level = level;
                t.createdAt = t.updatedAt = now();
                ledgerOf(up.userId).add(t);
            }
            up = up.sponsor == null ? null : byCode.get(up.sponsor);
        }
    }

    /** A user by mobile number (verified or not), or null. */
    private UserRec registered(String mobile) {
        return mobile == null ? null : byMobile.get(mobile.trim());
    }

    /** A verified user by referral code, or null. */
    private UserRec member(String userId) {
        UserRec u = userId == null ? null : byCode.get(userId.trim());
        return u != null && u.verified == 1 ? u : null;
    }

    private int nextUserId() {
        int max = 0;
        for (UserRec u : byCode.values()) max = Math.max(max, u.id);
        return max + 1;
    }

    /** Referral codes are short (the app keeps an install referrer only if shorter than 7 chars). */
    private String newCode() {
        for (int digits = 4; ; digits++) {
            int bound = (int) Math.pow(10, digits);
            for (int i = 0; i < 100; i++) {
                String code = "SY" + String.format("%0" + digits + "d", random.nextInt(bound));
                if (!byCode.containsKey(code)) return code;
            }
        }
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- referral tree -----------------------------------------------------------------------

    private List<UserRec> children(String code) {
        List<UserRec> out = new ArrayList<>();
        for (UserRec u : byCode.values()) {
            if (u.verified == 1 && code.equals(u.sponsor)) out.add(u);
        }
        return out;
    }

    private Reply referralData(String userId) {
        UserRec u = member(userId);
        if (u == null) return new Reply(404, message(404, "User not found"));
        Wallet w = wallet(u.userId);
        JsonArray levels = new JsonArray();
        int totalActive = 0;
        List<UserRec> depth = children(u.userId);
        int activeLevelOne = countActive(depth);
        for (int level = 1; level <= LEVELS; level++) {
            totalActive += countActive(depth);
            JsonObject l = new JsonObject();
            l.addProperty("level_number", level);
            l.addProperty("level_amount", money(w.levelAmount[level]));
            l.addProperty("level_members", depth.size());
            levels.add(l);
            List<UserRec> next = new ArrayList<>();
            for (UserRec m : depth) next.addAll(children(m.userId));
            depth = next;
        }
        JsonObject o = new JsonObject();
        // The app caches one ReferralData row and replaces it by id, so the id stays the same.
        o.addProperty("id", 1);
        o.addProperty("total_active", String.valueOf(totalActive));
        o.addProperty("total_active_level_one", String.valueOf(activeLevelOne));
        o.addProperty("current_balance", money(w.current));
        o.addProperty("debit_balance", money(w.debit));
        o.addProperty("monthly_income", money(w.monthly));
        o.addProperty("daily_income", money(w.daily));
        o.add("referral_data", levels);
        return new Reply(200, o);
    }

    private static int countActive(List<UserRec> users) {
        int n = 0;
        for (UserRec u : users) if (u.status == 1) n++;
        return n;
    }

    private Reply referrals(String userId, String type) {
        UserRec u = member(userId);
        if (u == null) return new Reply(404, message(404, "User not found"));
        boolean active = "1".equals(type);
        JsonArray out = new JsonArray();
        for (UserRec m : children(u.userId)) {
            if ((m.status == 1) != active) continue;
            JsonObject o = new JsonObject();
            o.add("name", nullable(m.name));
            o.addProperty("mobile", m.mobile);
            out.add(o);
        }
        return new Reply(200, out);
    }

    // ---- wallet ------------------------------------------------------------------------------

    private static final class Wallet {
        BigDecimal current = BigDecimal.ZERO, debit = BigDecimal.ZERO, daily = BigDecimal.ZERO, monthly = BigDecimal.ZERO;
        final BigDecimal[] levelAmount = new BigDecimal[LEVELS + 1];
    }

    private List<Entry> ledgerOf(String code) {
        List<Entry> l = ledger.get(code);
        if (l == null) ledger.put(code, l = new ArrayList<>());
        return l;
    }

    private Wallet wallet(String code) {
        Wallet w = new Wallet();
        java.util.Arrays.fill(w.levelAmount, BigDecimal.ZERO);
        LocalDateTime now = LocalDateTime.now();
        String today = now.format(DATE).substring(0, 10), month = today.substring(0, 7);
        for (Entry t : ledgerOf(code)) {
            if (t.status == REJECTED) continue;
            w.current = w.current.add(t.credit).subtract(t.debit);
            w.debit = w.debit.add(t.debit);
            if (t.createdAt.startsWith(today)) w.daily = w.daily.add(t.credit);
            if (t.createdAt.startsWith(month)) w.monthly = w.monthly.add(t.credit);
            if (t.level >= 1 && t.level <= LEVELS) w.levelAmount[t.level] = w.levelAmount[t.level].add(t.credit);
        }
        return w;
    }

    private Reply walletData(String userId) {
        UserRec u = member(userId);
        if (u == null) return new Reply(404, message(404, "User not found"));
        Wallet w = wallet(u.userId);
        List<Entry> entries = new ArrayList<>(ledgerOf(u.userId));
        Collections.reverse(entries);
        // Newest first; entries of the same time keep their reverse insertion order.
        Collections.sort(entries, (a, b) -> b.createdAt.compareTo(a.createdAt));
        JsonArray list = new JsonArray();
        for (Entry t : entries) {
            JsonObject o = new JsonObject();
            o.add("title", nullable(t.title));
            o.add("description", nullable(t.description));
            o.addProperty("credit", plain(t.credit));
            o.addProperty("debit", plain(t.debit));
            o.addProperty("status", t.status);
            o.addProperty("created_at", t.createdAt);
            o.addProperty("updated_at", t.updatedAt);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current", money(w.current));
        o.addProperty("debit", money(w.debit));
        o.addProperty("monthly_income", money(w.monthly));
        o.addProperty("daily_income", money(w.daily));
        o.add("transactions", list);
        return new Reply(200, o);
    }

    private Reply getBank(String userId) {
        UserRec u = member(userId);
        if (u == null) return new Reply(200, bankReply(404, "User not found", null));
        BankRec b = banks.get(u.userId);
        return new Reply(200, bankReply(200, b == null ? "No bank account added" : "Bank account details", b));
    }

    private Reply addBank(Map<String, String> form) {
        UserRec u = member(form.get("user_id"));
        if (u == null) return new Reply(200, bankReply(404, "User not found", null));
        if (!u.password.equals(form.get("password"))) return new Reply(200, bankReply(401, "Invalid password", null));
        String holder = trim(form.get("holder_name")), account = trim(form.get("account_number")), ifsc = trim(form.get("ifsc_code"));
        if (holder.isEmpty() || account.isEmpty() || ifsc.isEmpty()) {
            return new Reply(200, bankReply(400, "Please enter holder name, account number and IFSC code", null));
        }
        BankRec b = banks.get(u.userId);
        boolean added = b == null;
        if (added) {
            b = new BankRec();
            b.id = nextBankId++;
            b.createdAt = now();
            banks.put(u.userId, b);
        }
        b.holderName = holder;
        b.accountNumber = account;
        b.ifscCode = ifsc.toUpperCase();
        b.updatedAt = now();
        return new Reply(200, bankReply(200, added ? "Bank account added successfully" : "Bank account updated successfully", b));
    }

    private Reply redeem(String userId, String password, String amountText, String type) {
        UserRec u = member(userId);
        if (u == null) return new Reply(200, message(404, "User not found"));
        if (!u.password.equals(password)) return new Reply(200, message(401, "Invalid password"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(trim(amountText)).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return new Reply(200, message(400, "Please enter valid amount"));
        }
        if (amount.signum() <= 0) return new Reply(200, message(400, "Please enter valid amount"));
        if (amount.compareTo(wallet(u.userId).current) > 0) return new Reply(200, message(400, "Insufficient balance"));
        String description;
        if ("Paytm".equals(type)) {
            description = "Withdrawal to Paytm " + u.mobile;
        } else if ("Bank".equals(type)) {
            BankRec b = banks.get(u.userId);
            if (b == null) return new Reply(200, message(400, "Please add a bank account first"));
            String acc = b.accountNumber;
            description = "Withdrawal to bank account ending " + acc.substring(Math.max(0, acc.length() - 4));
        } else {
            return new Reply(200, message(400, "Invalid redeem type"));
        }
        Entry t = new Entry();
        t.title = "Redeem to " + type;
        t.description = description;
        t.debit = amount;
        t.status = PENDING;
        t.createdAt = t.updatedAt = now();
        ledgerOf(u.userId).add(t);
        return new Reply(200, message(200, "Redeem request of " + money(amount) + " submitted"));
    }

    // ---- configuration -----------------------------------------------------------------------

    private static final String[] APP_DATA_TEXT = {"update_message", "fb_banner", "fb_rectangle", "fb_native",
            "fb_interstitial", "start_app_id", "terms_url", "privacy_policy_url", "about_us_url", "dashboard_live_text"};
    private static final String[] POPUP_TEXT = {"title", "description", "button_text", "type", "url", "background",
            "created_at", "updated_at"};

    private JsonObject appData() {
        JsonObject c = config.has("app_data") ? config.getAsJsonObject("app_data") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("update_version", num(c, "update_version", 0));
        for (String k : APP_DATA_TEXT) o.add(k, nullable(str(c, k)));
        o.addProperty("is_popup_enable", c.has("is_popup_enable") && c.get("is_popup_enable").getAsBoolean());
        JsonElement p = c.get("popup_data");
        if (p == null || p.isJsonNull()) {
            o.add("popup_data", JsonNull.INSTANCE);
        } else {
            JsonObject src = p.getAsJsonObject(), popup = new JsonObject();
            popup.addProperty("id", num(src, "id", 0));
            for (String k : POPUP_TEXT) popup.add(k, nullable(str(src, k)));
            o.add("popup_data", popup);
        }
        return o;
    }

    synchronized JsonElement setAppData(String key, JsonElement value) {
        if (!config.has("app_data")) config.add("app_data", new JsonObject());
        JsonObject c = config.getAsJsonObject("app_data");
        JsonElement old = c.get(key);
        c.add(key, value);
        return old;
    }

    private JsonArray helpVideos() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(config, "help_videos")) {
            JsonObject src = e.getAsJsonObject(), o = new JsonObject();
            o.add("video_title", nullable(str(src, "video_title")));
            o.add("video_id", nullable(str(src, "video_id")));
            out.add(o);
        }
        return out;
    }

    private int otpResendTime() {
        return num(config, "otp_resend_time", 60);
    }

    // ---- reply shapes ------------------------------------------------------------------------

    private static JsonObject message(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static Reply ok(boolean ok, String yes, int noStatus, String no) {
        return new Reply(200, ok ? message(200, yes) : message(noStatus, no));
    }

    private Reply auth(int status, String msg, UserRec u) {
        JsonObject o = message(status, msg);
        o.addProperty("otp_resend_time", otpResendTime());
        o.add("user", u == null ? JsonNull.INSTANCE : userJson(u));
        return new Reply(200, o);
    }

    private JsonObject userJson(UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_id", u.userId);
        o.add("name", nullable(u.name));
        o.addProperty("mobile", u.mobile);
        o.add("email", nullable(u.email));
        o.add("dob", nullable(u.dob));
        o.add("gender", nullable(u.gender));
        o.addProperty("api_token", u.apiToken);
        o.addProperty("verified", u.verified);
        o.addProperty("visible_to_downline", u.visibleToDownline);
        o.addProperty("status", u.status);
        UserRec s = u.sponsor == null ? null : byCode.get(u.sponsor);
        if (s == null) {
            o.add("upline1", JsonNull.INSTANCE);
        } else {
            JsonObject up = new JsonObject();
            up.addProperty("visible_to_downline", s.visibleToDownline);
            up.addProperty("name", s.name == null ? "" : s.name);
            // The sponsor's number is only handed out when the sponsor shares it.
            up.add("mobile", s.visibleToDownline == 1 ? new JsonPrimitive(s.mobile) : JsonNull.INSTANCE);
            o.add("upline1", up);
        }
        o.addProperty("created_at", u.createdAt);
        o.addProperty("updated_at", u.updatedAt);
        return o;
    }

    private static JsonObject bankReply(int status, String msg, BankRec b) {
        JsonObject o = message(status, msg);
        if (b == null) {
            o.add("bank_data", JsonNull.INSTANCE);
        } else {
            JsonObject d = new JsonObject();
            d.addProperty("id", b.id);
            d.addProperty("holder_name", b.holderName);
            d.addProperty("account_number", b.accountNumber);
            d.addProperty("ifsc_code", b.ifscCode);
            d.addProperty("created_at", b.createdAt);
            d.addProperty("updated_at", b.updatedAt);
            o.add("bank_data", d);
        }
        return o;
    }

    private static JsonElement nullable(String s) {
        return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    /** Money as text: "150" or "12.50". */
    static String money(BigDecimal v) {
        BigDecimal r = v.setScale(2, RoundingMode.HALF_UP);
        return r.remainder(BigDecimal.ONE).signum() == 0 ? r.setScale(0).toPlainString() : r.toPlainString();
    }

    private static BigDecimal plain(BigDecimal v) {
        BigDecimal r = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return r.scale() < 0 ? r.setScale(0) : r;
    }
}
