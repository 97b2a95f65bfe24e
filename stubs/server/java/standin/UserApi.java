package standin;

// Stand-in backend (replaces the app's "user-api" server, see StandIn): login (frontman), driver
// sign-up and registration, business on/off, app settings, points, bank and virtual accounts and
// the income report (API.md rows #1, #2, #4-#42).

import static standin.Http.Auth.CLIENT;
import static standin.Http.Auth.DRIVER;
import static standin.Http.bool;
import static standin.Http.fail;
import static standin.Http.list;
import static standin.Http.map;
import static standin.Http.needStr;
import static standin.Http.str;
import static standin.Http.sub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartReader;

final class UserApi {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final List<String> DOCUMENTS = List.of("LICENSE", "PROFILE", "SELF_PROOF");

    final Http.Api api = new Http.Api();
    private final Store store;
    private final Views views;
    private final Channel channel;

    UserApi(Store store, Views views, Channel channel) {
        this.store = store;
        this.views = views;
        this.channel = channel;
        api.on("POST", "v1/drivers/login/verify", CLIENT, this::verify);
        api.on("POST", "v1/drivers/accounts/check", CLIENT, this::checkAccount);
        api.on("POST", "v1/drivers/login/auth-number", CLIENT, this::authNumber);
        api.on("POST", "v1/drivers/device-info", CLIENT, this::deviceInfo);
        api.on("GET", "v1/app/latest-version", CLIENT, this::latestVersion);
        api.on("GET", "v1/drivers/active-call-checklist", DRIVER, r -> map("activeChecklistCallId", store.activeChecklistCallId(r.driver())));
        api.on("GET", "v1/drivers/images", DRIVER, r -> image(r.driver(), r.need("type")));
        api.on("GET", "v1/drivers/profile/image", DRIVER, r -> image(r.driver(), "PROFILE"));
        api.on("GET", "v1/drivers/license/info", DRIVER, r -> map("types",
                list(store.seed.get("licenseTypes")).stream().map(t -> ((Map<?, ?>) t).get("name")).toList(),
                "regions", store.seed.get("licenseRegions")));
        api.on("GET", "v1/drivers/ocr/timeout", DRIVER, r -> map("second", store.seed.get("ocrTimeoutSeconds")));
        api.on("POST", "v1/drivers/license/check", DRIVER, this::checkLicense);
        api.on("POST", "v1/drivers/emergency-mdn", DRIVER, r -> {
            r.driver().emergencyMdn = phone(r.need("emergencyMdn"));
            return null;
        });
        api.on("GET", "v1/drivers/reject-reasons", DRIVER, r -> r.driver().rejectReasons);
        api.on("POST", "v1/drivers/approval", DRIVER, this::approval);
        api.on("POST", "v1/drivers/terms", DRIVER, r -> terms(r, true));
        api.on("PUT", "v1/drivers/terms", DRIVER, r -> terms(r, false));
        api.on("PUT", "v1/drivers/status/available", DRIVER, this::available);
        api.on("POST", "v1/drivers/insurance-plan/confirm", DRIVER, this::confirmPlan);
        api.on("DELETE", "v1/drivers", DRIVER, this::withdraw);
        api.on("GET", "v1/drivers/business/status", DRIVER, r -> map("serviceStatus", r.driver().serviceStatus,
                "businessStatus", views.businessStatus(r.driver())));
        api.on("POST", "v1/drivers/business/on", DRIVER, r -> business(r, true));
        api.on("POST", "v1/drivers/business/off", DRIVER, r -> business(r, false));
        // Before login the app asks with its client credentials (Application start): it gets the
        // settings a new driver starts with.
        api.on("GET", "v1/drivers/app-setting", CLIENT, r -> r.driver() != null ? r.driver().settings : new Store.Driver(0).settings);
        api.on("POST", "v1/drivers/app-setting", DRIVER, this::setting);
        api.on("PUT", "v1/drivers/app-setting", DRIVER, this::setting);
        api.on("GET", "v1/drivers/points/balance", DRIVER, r -> balance(r.driver()));
        api.on("GET", "v1/drivers/points/histories", DRIVER, this::pointHistory);
        api.on("POST", "v1/drivers/points/withdrawals", DRIVER, this::withdrawPoints);
        api.on("GET", "v1/drivers/points/withdrawals/status", DRIVER, this::withdrawalStatus);
        api.on("GET", "v1/drivers/bank-account", DRIVER, r -> account(r.driver().bankAccount));
        api.on("POST", "v1/drivers/bank-account", DRIVER, this::registerBank);
        api.on("GET", "v1/banks", DRIVER, r -> store.seed.get("banks"));
        // No virtual account yet: an empty body (the app reads the end of input as "none"), not 404.
        api.on("GET", "v1/drivers/virtual-account", DRIVER, r -> r.driver().virtualAccount);
        api.on("POST", "v1/drivers/virtual-account", DRIVER, this::createVirtualAccount);
        api.on("GET", "v1/drivers/{driverId}", DRIVER, r -> views.driverInfo(own(r)));
        api.on("GET", "v1/drivers/{driverId}/email", DRIVER, r -> map("email", own(r).email == null ? "" : own(r).email));
        api.on("GET", "v1/drivers/{driverId}/grade", DRIVER, r -> map("grade", grade(own(r))));
        api.on("GET", "v1/drivers/{driverId}/change-requests", DRIVER, this::changeRequest);
        api.on("POST", "v1/drivers/{driverId}/passenger-reports", DRIVER, r -> passengerNote(r, false));
        api.on("POST", "v1/drivers/{driverId}/passenger-reviews", DRIVER, r -> passengerNote(r, true));
        api.on("POST", "v1/drivers/{driverId}/income-report", DRIVER, this::incomeReport);
    }

    /** The {driverId} of the path must be the driver of the token. */
    static Store.Driver own(Http.Req r) {
        if (r.id("driverId") != r.driver().id) throw fail(403, null, "기사님의 ID가 아닙니다");
        return r.driver();
    }

    static String phone(String raw) {
        String digits = raw.replace("-", "");
        if (!digits.matches("01\\d{8,9}")) throw fail(400, null, "올바르지 않은 휴대폰 번호입니다 " + raw);
        return digits;
    }

    // --- login ---

    private Object verify(Http.Req r) {
        String grant = r.need("grant_type");
        if (!"driver_user_all".equals(r.query("scope"))) throw fail(400, null, "unknown scope");
        if ("refresh_token".equals(grant)) {
            Store.Token t = store.refreshTokens.remove(r.need("refresh_token"));
            if (t == null || t.expiresAt <= System.currentTimeMillis()) throw fail(401, 10000, "로그인이 만료되었습니다");
            Store.Driver d = store.driver(t.driverId);
            if (d.withdrawn) throw fail(404, 10010, "탈퇴한 아이디입니다");
            return store.issueTokens(d);
        }
        if (!"password".equals(grant)) throw fail(400, null, "unknown grant_type");
        String username = r.need("username");
        Object[] code = store.authCodes.get(username);
        if (code == null || (long) code[1] <= System.currentTimeMillis()) throw fail(400, null, "인증번호를 다시 요청해 주세요");
        if (!code[0].equals(r.need("password"))) throw fail(400, null, "인증번호가 일치하지 않습니다");
        store.authCodes.remove(username);
        String[] id = identity(username);
        Store.Driver d = store.driverByPhone(id[1]);
        boolean created = d == null;
        if (created) {
            d = store.newDriver(id[0], id[1], id[2]);
        } else if (!d.name.equals(id[0]) || !d.birth.equals(id[2])) {
            throw fail(400, null, "가입된 기사님의 이름 또는 생년월일과 다릅니다");
        }
        Map<String, Object> result = store.issueTokens(d);
        result.put("user_id", d.id);
        result.put("is_new_user", created || "JOIN_WAIT".equals(d.serviceStatus));
        return result;
    }

    /** username = name_phone_birth; the name itself may hold '_'. */
    private static String[] identity(String username) {
        int b = username.lastIndexOf('_'), p = username.lastIndexOf('_', b - 1);
        if (p <= 0) throw fail(400, null, "username must be name_phone_birth");
        return new String[]{username.substring(0, p), phone(username.substring(p + 1, b)), username.substring(b + 1)};
    }

    private static String[] form(Map<String, Object> body) {
        String birth = needStr(body, "birthDay");
        if (!birth.matches("\\d{6}")) throw fail(400, null, "생년월일은 YYMMDD 형식이어야 합니다");
        return new String[]{needStr(body, "name"), phone(needStr(body, "phoneNumber")), birth};
    }

    private Object checkAccount(Http.Req r) {
        String[] f = form(r.obj());
        Store.Driver d = store.driverByPhone(f[1]);
        boolean sameName = d != null && d.name.equals(f[0]), sameBirth = d != null && d.birth.equals(f[2]);
        return map("hasPhoneAndBirthMatch", sameBirth && !sameName, "hasPhoneAndNameMatch", sameName && !sameBirth);
    }

    private Object authNumber(Http.Req r) {
        String[] f = form(r.obj());
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.authCodes.put(f[0] + "_" + f[1] + "_" + f[2], new Object[]{code, System.currentTimeMillis() + Store.CODE_TTL_S * 1000});
        return map("authCode", code, "remainSeconds", (int) Store.CODE_TTL_S);
    }

    private Object deviceInfo(Http.Req r) {
        Map<String, Object> body = r.obj();
        needStr(body, "osType");
        if (r.driver() != null) r.driver().device = body;
        else if (str(body, "fcmToken") != null) store.devices.put(str(body, "fcmToken"), body);
        return null;
    }

    private static int[] version(String v) {
        String[] parts = v.split("[.-]");
        int[] n = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) n[i] = parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
        return n;
    }

    private static int compare(String a, String b) {
        int[] x = version(a), y = version(b);
        for (int i = 0; i < 3; i++) if (x[i] != y[i]) return Integer.compare(x[i], y[i]);
        return 0;
    }

    private Object latestVersion(Http.Req r) {
        String installed = r.need("appType");
        if (!"ANDROID".equals(r.query("platform"))) throw fail(400, null, "unknown platform");
        Map<String, Object> v = sub(store.seed, "appVersion");
        boolean older = compare(installed, str(v, "latest")) < 0;
        return map("latestVersion", str(v, "latest"), "content", older ? str(v, "content") : null,
                "isForce", compare(installed, str(v, "minimum")) < 0, "version", older ? str(v, "latest") : null);
    }

    // --- registration ---

    private static Http.Bytes image(Store.Driver d, String type) {
        if (!DOCUMENTS.contains(type)) throw fail(400, null, "알 수 없는 서류 종류입니다 " + type);
        Store.Image img = d.changeRequests.containsKey(type) ? d.changeRequests.get(type) : d.documents.get(type);
        if (img == null) throw fail(404, null, "등록된 " + type + " 이미지가 없습니다");
        return new Http.Bytes(img.contentType, img.data);
    }

    private Map<String, Object> licenseType(String key, String value) {
        for (Object o : list(store.seed.get("licenseTypes"))) {
            @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) o;
            if (value.equals(t.get(key))) return t;
        }
        return null;
    }

    private Object checkLicense(Http.Req r) {
        Map<String, Object> body = r.obj();
        Store.Driver d = r.driver();
        if (!d.name.equals(needStr(body, "driverName"))) throw fail(400, null, "면허증의 이름이 기사님 이름과 다릅니다");
        if (licenseType("code", needStr(body, "licenseCode")) == null) throw fail(400, null, "알 수 없는 면허 종류입니다");
        String number = needStr(body, "licenseNumber").replace("-", "");
        boolean region = list(store.seed.get("licenseRegions")).stream()
                .anyMatch(o -> number.startsWith(String.valueOf(((Map<?, ?>) o).get("code"))));
        if (!number.matches("\\d{12}") || !region) throw fail(400, null, "올바르지 않은 면허번호입니다");
        for (Store.Driver other : store.drivers.values()) {
            String theirs = other.license.get("licenseNumber");
            if (other != d && !other.withdrawn && theirs != null && theirs.replace("-", "").equals(number)) {
                throw fail(400, null, "다른 기사님이 등록한 면허입니다");
            }
        }
        return null;
    }

    private Object approval(Http.Req r) throws java.io.IOException {
        Store.Driver d = r.driver();
        MediaType type = MediaType.parse(String.valueOf(r.raw.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw fail(400, null, "multipart/form-data expected");
        boolean approved = "APPROVED".equals(d.serviceStatus) || "AVAILABLE".equals(d.serviceStatus);
        try (MultipartReader reader = new MultipartReader(new okio.Buffer().write(r.bytes()), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Matcher m = PART_NAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                String name = m.find() ? m.group(1) : "";
                byte[] data = part.body().readByteArray();
                if (name.equals("driverRequestApprovalForm")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> f = (Map<String, Object>) Http.JSON.fromJson(new String(data, java.nio.charset.StandardCharsets.UTF_8));
                    for (String k : List.of("licenseNumber", "licenseType", "licenseExpire", "licenseRegion", "serialNumber")) {
                        if (str(f, k) != null) d.license.put(k, str(f, k));
                    }
                    Map<String, Object> t = str(f, "licenseType") == null ? null : licenseType("name", str(f, "licenseType"));
                    if (t != null) d.license.put("licenseTypeCode", str(t, "vehicleClass"));
                    continue;
                }
                String doc = switch (name) {
                    case "license" -> "LICENSE";
                    case "profile" -> "PROFILE";
                    case "selfProof" -> "SELF_PROOF";
                    default -> throw fail(400, null, "unknown part " + name);
                };
                if (data.length == 0) throw fail(400, null, name + " 데이터가 비어 있습니다");
                String ct = part.headers().get("Content-Type");
                Store.Image img = new Store.Image(ct == null || ct.startsWith("multipart") ? "image/jpeg" : ct, data);
                if (approved && !doc.equals("SELF_PROOF")) d.changeRequests.put(doc, img);
                else d.documents.put(doc, img);
                d.rejectReasons.removeIf(x -> doc.equals(x.get("type")));
            }
        }
        boolean complete = d.documents.keySet().containsAll(DOCUMENTS) && d.rejectReasons.isEmpty();
        // the documents complete: waiting for the back office (and for the plan agreement when the
        // insurance has not started)
        if (complete && List.of("UNAVAILABLE", "UNAPPROVED", "REJECT").contains(d.serviceStatus)) {
            d.serviceStatus = "UNAPPROVED";
            if (d.insuranceStartedAt == null) d.insuranceStatus = "PLAN_AGREEMENT_WAIT";
        }
        return null;
    }

    private Object terms(Http.Req r, boolean signUp) {
        Store.Driver d = r.driver();
        Map<Long, Map<String, Object>> byId = new java.util.HashMap<>();
        for (Object o : list(sub(store.seed, "terms").get("items"))) {
            @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) o;
            byId.put((long) Http.num(sub(t, "ids"), r.env, 0), t);
        }
        Map<String, Boolean> agreed = new java.util.HashMap<>();
        for (Object o : list(r.json())) {
            @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) o;
            Map<String, Object> t = byId.get((long) Http.num(f, "termsId", -1));
            if (t == null) throw fail(400, null, "알 수 없는 약관입니다 " + str(f, "termsId"));
            agreed.put(str(t, "code"), bool(f, "isAgree"));
        }
        for (Map<String, Object> t : byId.values()) {
            if ("Y".equals(t.get("mandatory")) && !Boolean.TRUE.equals(agreed.get(str(t, "code")))) {
                throw fail(400, null, "필수 약관 " + str(t, "code") + "에 동의하지 않았습니다");
            }
        }
        d.terms.putAll(agreed);
        if (agreed.containsKey("DRIVER_08")) d.settings.put("allowMarketing", agreed.get("DRIVER_08"));
        if (agreed.containsKey("DRIVER_09")) d.settings.put("allowNightMarketing", agreed.get("DRIVER_09"));
        if (signUp && "JOIN_WAIT".equals(d.serviceStatus)) {
            d.serviceStatus = "UNAVAILABLE";
            d.insuranceStatus = "UNAPPROVED_DRIVER_INFORMATION";
        }
        return null;
    }

    private Object available(Http.Req r) {
        Store.Driver d = r.driver();
        if (!"APPROVED".equals(d.serviceStatus) && !"AVAILABLE".equals(d.serviceStatus)) {
            throw fail(400, null, "승인되지 않은 기사입니다 (" + d.serviceStatus + ")");
        }
        d.serviceStatus = "AVAILABLE";
        return null;
    }

    private Object confirmPlan(Http.Req r) {
        Store.Driver d = r.driver();
        if (!"PLAN_AGREEMENT_WAIT".equals(d.insuranceStatus)) throw fail(417, 22701, "동의를 기다리는 보험 플랜이 없습니다");
        // the insurance starts; the driver waits for the back office's review (Control's approve)
        d.insuranceStatus = "APPROVED";
        d.insuranceStartedAt = LocalDateTime.now().format(Store.SERVER_TIME);
        if ("PLAN_AGREEMENT_WAIT".equals(d.serviceStatus)) d.serviceStatus = "UNAPPROVED";
        return null;
    }

    private Object withdraw(Http.Req r) {
        Store.Driver d = r.driver();
        if (d.activeCallId != null) throw fail(400, null, "운행 중인 콜이 있습니다");
        d.withdrawn = true;
        d.serviceStatus = "WITHDRAWAL";
        d.businessOn = false;
        return null;
    }

    /** The checks of business on/off; a SUSPEND or renewal-rejected driver gets 401 10020/10030. */
    static void mayWork(Store.Driver d) {
        if ("SUSPEND".equals(d.serviceStatus)) throw fail(401, 10020, "자격이 정지되었습니다");
        if ("INSURANCE_RENEW_REJECT".equals(d.serviceStatus)) throw fail(401, 10030, "보험 갱신이 거절되었습니다");
    }

    private Object business(Http.Req r, boolean on) {
        Store.Driver d = r.driver();
        String lat = r.query("lat"), lon = r.query("lon");
        if (lat != null && lon != null) {
            d.lat = Double.parseDouble(lat);
            d.lon = Double.parseDouble(lon);
        }
        if (on) {
            mayWork(d);
            if (!"AVAILABLE".equals(d.serviceStatus)) throw fail(412, 10042, "운행할 수 없는 상태입니다 (" + d.serviceStatus + ")");
            if (!"APPROVED".equals(d.insuranceStatus)) throw fail(412, 10045, "보험에 먼저 가입해 주세요");
            String expire = d.license.get("licenseExpire");
            if (expire != null && expire.replaceAll("\\D", "").length() == 8
                    && expire.replaceAll("\\D", "").compareTo(LocalDate.now().toString().replace("-", "")) < 0) {
                throw fail(412, 10046, "운전면허가 만료되었습니다");
            }
        } else if (d.activeCallId != null) {
            throw fail(412, 10041, "운행 중인 콜을 먼저 완료해 주세요");
        }
        d.businessOn = on;
        channel.dropOffer(d);
        return null;
    }

    private Object setting(Http.Req r) {
        Map<String, Object> body = r.obj();
        for (String k : List.copyOf(r.driver().settings.keySet())) {
            if (body.get(k) != null) r.driver().settings.put(k, bool(body, k));
        }
        return null;
    }

    // --- points and accounts ---

    private int heldInsurance(Store.Driver d) {
        LocalDateTime monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay();
        int sum = 0;
        for (Store.Call c : store.calls.values()) {
            if (c.driverId != null && c.driverId == d.id && "COMPLETE".equals(c.status) && !c.completedAt.isBefore(monthStart)) {
                sum += (int) views.fare(c).get("driverEmploymentInsuranceFee");
            }
        }
        return sum;
    }

    private int withdrawable(Store.Driver d) {
        return Math.max(0, d.points - heldInsurance(d) - d.fine);
    }

    private Object balance(Store.Driver d) {
        int held = heldInsurance(d);
        return map("totalDriverPoint", d.points, "withdrawalLimit", held + d.fine, "withdrawableDriverPoint", withdrawable(d),
                "withdrawalLimitDetail", map("employmentInsurance", held, "fine", d.fine, "totalWithdrawalLimit", held + d.fine));
    }

    private Object pointHistory(Http.Req r) {
        int year = Integer.parseInt(r.need("page")), month = Integer.parseInt(r.need("cnt"));
        List<Object> entries = new ArrayList<>();
        int sum = 0;
        for (Map<String, Object> e : r.driver().pointHistory) {
            LocalDateTime at = LocalDateTime.parse(str(e, "_at"));
            if (at.getYear() != year || at.getMonthValue() != month) continue;
            sum += Integer.parseInt(str(e, "amount").replace(",", ""));
            Map<String, Object> copy = new java.util.LinkedHashMap<>(e);
            copy.remove("_at");
            entries.add(copy);
        }
        return map("pointHistories", entries, "totalCount", entries.size(), "totalPoint", sum);
    }

    private Object withdrawPoints(Http.Req r) {
        Store.Driver d = r.driver();
        int amount = Integer.parseInt(r.need("amount"));
        if (d.bankAccount == null) throw fail(400, null, "계좌를 먼저 등록해 주세요");
        if (amount <= 0 || amount > withdrawable(d)) throw fail(400, null, "최대 " + withdrawable(d) + " 포인트까지 출금할 수 있습니다");
        store.addPoints(d, -amount, store.text("withdrawal"), null);
        d.pendingWithdrawal += amount;
        return null;
    }

    private Object withdrawalStatus(Http.Req r) {
        Store.Driver d = r.driver();
        Map<String, Object> a = d.bankAccount;
        return map("canWithdrawal", a != null && withdrawable(d) > 0, "currentWithdrawalAmount", d.pendingWithdrawal,
                "bankName", a == null ? null : a.get("bankName"), "accountOwner", a == null ? null : a.get("accountOwner"),
                "accountNumber", a == null ? null : a.get("accountNumber"));
    }

    private static Object account(Map<String, Object> a) {
        if (a == null) throw fail(404, null, "등록된 계좌가 없습니다");
        return a;
    }

    private String bankName(String code) {
        for (Object o : list(store.seed.get("banks"))) {
            if (code.equals(((Map<?, ?>) o).get("bankCode"))) return String.valueOf(((Map<?, ?>) o).get("bankName"));
        }
        throw fail(400, null, "알 수 없는 은행입니다 " + code);
    }

    private Object registerBank(Http.Req r) {
        Map<String, Object> body = r.obj();
        Store.Driver d = r.driver();
        String number = needStr(body, "accountNumber").replace("-", "");
        if (!number.matches("\\d{10,16}")) throw fail(400, null, "올바르지 않은 계좌번호입니다");
        if (!d.name.equals(needStr(body, "accountOwner"))) throw fail(400, null, "예금주는 기사님 본인이어야 합니다");
        d.bankAccount = map("accountNumber", number, "accountOwner", d.name, "bankName", bankName(needStr(body, "bankCode")));
        return null;
    }

    private Object createVirtualAccount(Http.Req r) {
        Store.Driver d = r.driver();
        if (d.virtualAccount == null) {
            d.virtualAccount = map("accountNumber", String.format("5%013d", d.id), "accountOwner", d.name,
                    "bankName", bankName(str(store.seed, "virtualAccountBankCode")));
        }
        return d.virtualAccount;
    }

    // --- driver sub-resources ---

    private String grade(Store.Driver d) {
        long done = store.calls.values().stream().filter(c -> c.driverId != null && c.driverId == d.id && "COMPLETE".equals(c.status)).count();
        return done < 10 ? "BRONZE" : done < 50 ? "SILVER" : done < 200 ? "GOLD" : "PLATINUM";
    }

    private Object changeRequest(Http.Req r) {
        Store.Driver d = own(r);
        String type = r.need("type");
        if (!type.equals("PROFILE") && !type.equals("LICENSE")) throw fail(400, null, "unknown type " + type);
        String status = !"AVAILABLE".equals(d.serviceStatus) ? "UNAVAILABLE" : d.changeRequests.containsKey(type) ? "REQUESTED" : "AVAILABLE";
        return map("type", type, "status", status);
    }

    private Object passengerNote(Http.Req r, boolean review) {
        Store.Driver d = own(r);
        Map<String, Object> body = r.obj();
        Store.Call c = store.call((long) Http.num(body, "callId", -1));
        if (c.driverId == null || c.driverId != d.id) throw fail(400, null, "기사님의 콜이 아닙니다");
        if (review) {
            String category = needStr(body, "category");
            if (!List.of("PASSENGER_REVIEW_GOOD", "PASSENGER_REVIEW_FAIR", "PASSENGER_REVIEW_BAD").contains(category)) {
                throw fail(400, null, "알 수 없는 평가 항목입니다 " + category);
            }
            if (!"COMPLETE".equals(c.status)) throw fail(400, null, "완료된 콜만 평가할 수 있습니다");
            d.passengerReviews.add(map("callId", c.id, "category", category, "subCategoryList", body.get("subCategoryList")));
        } else {
            d.passengerReports.add(map("callId", c.id, "reason", needStr(body, "reason")));
        }
        return null;
    }

    private Object incomeReport(Http.Req r) {
        Store.Driver d = own(r);
        Map<String, Object> body = r.obj();
        String email = needStr(body, "email");
        int year = (int) Http.num(body, "year", 0);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, null, "올바르지 않은 이메일 주소입니다");
        int now = LocalDate.now().getYear();
        if (year > now || year < now - 5) throw fail(400, null, year + "년 소득 내역이 없습니다");
        d.email = email;
        d.incomeReports.add(map("email", email, "year", year, "requestedAt", LocalDateTime.now().format(Store.SERVER_TIME)));
        return null;
    }
}
