package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stand-in backend's memory: accounts, the image and SMS codes it issued, login tokens.
 * The codes are printed, as no phone and no screen exist here. Its static helpers (array, value,
 * objects, userName, members, member) read what the handlers keep in an account's values.
 */
public final class StandInState {

    /** One registered user; merchant holds what onboarding stores for the merchant record. */
    public static final class Account {
        public final String userId;
        public String mobile;
        public String passwordHash;
        public final String createTime;
        public final JsonObject merchant = new JsonObject();
        /** Any other per-user value handlers keep (pay password, flags ...). */
        public final Map<String, String> values = new HashMap<>();

        Account(String userId, String mobile, String passwordHash) {
            this.userId = userId;
            this.mobile = mobile;
            this.passwordHash = passwordHash;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }

        public String merchantValue(String name) {
            return merchant.has(name) ? merchant.get(name).getAsString() : "";
        }
    }

    /** Places the address-by-location lookup knows: {lat, lng, province, city, district, address}. */
    public final List<JsonObject> places = new ArrayList<>();
    /** The back office's content settings, by name (e.g. "aboutUs", "banners": JSON as the back office saves it). */
    public final Map<String, String> content = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> picCodes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private int nextUserId = 10001;

    public synchronized Account account(String mobile) {
        return accounts.get(mobile);
    }

    public synchronized Account register(String mobile, String passwordHash) {
        Account account = new Account(String.valueOf(nextUserId++), mobile, passwordHash);
        accounts.put(mobile, account);
        return account;
    }

    /** Moves the account to another login phone; the old one no longer names it. */
    public synchronized boolean changeMobile(Account account, String newMobile) {
        if (accounts.containsKey(newMobile)) {
            return false;
        }
        accounts.remove(account.mobile);
        account.mobile = newMobile;
        accounts.put(newMobile, account);
        return true;
    }

    /** A new login token for the account; the earlier ones stay valid until logout. */
    public synchronized String login(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public synchronized Account accountByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The account whose merchant record has this merchantNo, or null. */
    public synchronized Account accountByMerchantNo(String merchantNo) {
        for (Account account : accounts.values()) {
            if (!merchantNo.isEmpty() && merchantNo.equals(account.merchantValue("merchantNo"))) {
                return account;
            }
        }
        return null;
    }

    /** The account's value name read as a JSON array (empty when there is none). */
    static JsonArray array(Account account, String name) {
        synchronized (account) {
            String v = account.values.get(name);
            return v == null ? new JsonArray() : JsonParser.parseString(v).getAsJsonArray();
        }
    }

    /** The account's value name read as a JSON array of objects (empty when there is none). */
    static List<JsonObject> objects(Account account, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(account, name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The account's value name, fallback when there is none. */
    static String value(Account account, String name, String fallback) {
        synchronized (account) {
            String v = account.values.get(name);
            return v == null ? fallback : v;
        }
    }

    /** The account's "userName", else its mobile. */
    static String userName(Account account) {
        synchronized (account) {
            String name = account.values.get("userName");
            return name == null ? account.mobile : name;
        }
    }

    /** The agent's team: the accounts of the mobiles in its "members" (a JSON array). */
    static List<Account> members(StandInState state, Account agent) {
        List<Account> list = new ArrayList<>();
        for (JsonElement e : array(agent, "members")) {
            Account member = state.account(e.getAsString());
            if (member != null) {
                list.add(member);
            }
        }
        return list;
    }

    /** The member of the agent's team with this user id, or null. */
    static Account member(StandInState state, Account agent, String userId) {
        for (Account member : members(state, agent)) {
            if (member.userId.equals(userId)) {
                return member;
            }
        }
        return null;
    }

    /** Issues a 4-digit image code under key and returns it drawn as a PNG. */
    public synchronized byte[] issuePicCode(String key) throws IOException {
        String code = digits(4);
        picCodes.put(key, code);
        System.out.println("[standin] image code for key " + key + ": " + code);
        return png(code);
    }

    /** Checks and uses up the image code issued under key. */
    public synchronized boolean takePicCode(String key, String code) {
        String issued = picCodes.remove(key);
        return issued != null && issued.equalsIgnoreCase(code);
    }

    public synchronized String issueSmsCode(String mobile) {
        String code = digits(6);
        smsCodes.put(mobile, code);
        System.out.println("[standin] SMS code to " + mobile + ": " + code);
        return code;
    }

    /** Checks and uses up the SMS code sent to mobile. */
    public synchronized boolean takeSmsCode(String mobile, String code) {
        String issued = smsCodes.get(mobile);
        if (issued != null && issued.equals(code)) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    private String digits(int n) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < n; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    // Seven-segment digits drawn straight into a grey-scale PNG (no fonts needed).
    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    private static byte[] png(String code) throws IOException {
        int w = 20 * code.length() + 8, h = 32;
        byte[][] px = new byte[h][w];
        for (byte[] row : px) {
            java.util.Arrays.fill(row, (byte) 0xff);
        }
        for (int d = 0; d < code.length(); d++) {
            int s = SEGMENTS[code.charAt(d) - '0'], x = 6 + 20 * d, y = 4;
            if ((s & 1) != 0) fill(px, x, y, 12, 2);
            if ((s & 2) != 0) fill(px, x + 10, y, 2, 12);
            if ((s & 4) != 0) fill(px, x + 10, y + 12, 2, 12);
            if ((s & 8) != 0) fill(px, x, y + 22, 12, 2);
            if ((s & 16) != 0) fill(px, x, y + 12, 2, 12);
            if ((s & 32) != 0) fill(px, x, y, 2, 12);
            if ((s & 64) != 0) fill(px, x, y + 11, 12, 2);
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (byte[] row : px) {
                z.write(0);
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 0, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void fill(byte[][] px, int x, int y, int w, int h) {
        for (int j = y; j < y + h; j++) {
            for (int i = x; i < x + w; i++) {
                px[j][i] = 0x20;
            }
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }
}
