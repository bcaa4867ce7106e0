// Stand-in for the app's backend server (the firm's HTTP API, which can't be had): a small in-memory server on the
// JDK's HttpServer. It answers `POST <host>/lawyer/<endpoint>` form requests in the envelope the app's MyHandler reads
// ({code, msg, data: {status, count, page, list}}), computes every reply from its store and the request, and serves
// uploaded files back under /lawyer/files/. Each area's endpoints and data live in their own class (Accounts, Projects,
// Tasks, Cases, Leads). Start it alone with `main(port)`, or in-process with `Backend.start(0)`.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    public static final String PREFIX = "/lawyer/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure reply: the app shows msg. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String msg) {
            this(0, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success reply with a message or status of its own; a handler may return the list alone instead. */
    public static class Reply {
        Object list;
        String msg = "操作成功";
        int status = 1;
        int count;
        int page;
        final Map<String, Object> extra = new LinkedHashMap<>();

        public Reply(Object list) {
            this.list = list;
        }

        public Reply msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Reply status(int status) {
            this.status = status;
            return this;
        }

        /** A field beside list, at the data level. */
        public Reply with(String key, Object value) {
            extra.put(key, value);
            return this;
        }

        public Reply page(int page, int count) {
            this.page = page;
            this.count = count;
            return this;
        }
    }

    public final Accounts accounts;
    public final Projects projects;
    public final Tasks tasks;
    public final Cases cases;
    public final Leads leads;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int fileSeq;
    private HttpServer server;
    private String host = "127.0.0.1";

    public Backend() {
        accounts = new Accounts(this);
        projects = new Projects(this);
        tasks = new Tasks(this);
        cases = new Cases(this);
        leads = new Leads(this);
    }

    /** An endpoint that needs a logged-in user (valid uid and token), else code -1. */
    public void on(String endpoint, Handler h) {
        routes.put(endpoint.toLowerCase(), h);
    }

    /** An endpoint that anyone may call (login, codes). */
    public void open(String endpoint, Handler h) {
        on(endpoint, h);
        open.put(endpoint.toLowerCase(), true);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.server.setExecutor(Executors.newFixedThreadPool(4));
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's `lawyeroa.host` setting takes. */
    public String url() {
        return "http://" + host + ":" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps an uploaded file and gives the absolute URL it is served back at. */
    public synchronized String saveFile(String name, byte[] data) {
        String key = (++fileSeq) + "_" + name.replaceAll("[^\\w.\\-]", "_");
        files.put(key, data);
        return url() + "files/" + key;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith(PREFIX + "files/")) {
            byte[] f;
            synchronized (this) {
                f = files.get(path.substring((PREFIX + "files/").length()));
            }
            if (f == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            out = f;
            // By the file's name, so that a preview page shows as a web page.
            type = java.net.URLConnection.guessContentTypeFromName(path);
            type = type == null ? "application/octet-stream" : type;
        } else {
            out = GSON.toJson(answer(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path, ex)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(String endpoint, HttpExchange ex) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Req r = new Req(ex);
            String key = endpoint.toLowerCase();
            Handler h = routes.get(key);
            System.out.println("backend: " + endpoint + " " + r.params.keySet());
            if (h == null) {
                throw new Fail(404, "没有这个接口: " + endpoint);
            }
            if (!open.containsKey(key)) {
                r.user = accounts.byToken(r.p("uid", ""), r.p("token", ""));
                if (r.user == null) {
                    throw new Fail(-1, "登录状态已失效，请重新登录");
                }
            }
            Object result;
            synchronized (this) {
                result = h.handle(r);
            }
            Reply ok = result instanceof Reply ? (Reply) result : new Reply(result);
            reply.put("code", 1);
            reply.put("msg", ok.msg);
            Map<String, Object> data = data(ok.status, ok.count, ok.page, ok.list);
            data.putAll(ok.extra);
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", data(0, 0, 0, new Object[0]));
        } catch (Exception e) {
            e.printStackTrace();
            reply.put("code", 0);
            reply.put("msg", "服务器错误: " + e);
            reply.put("data", data(0, 0, 0, new Object[0]));
        }
        return reply;
    }

    private static Map<String, Object> data(int status, int count, int page, Object list) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("status", status);
        d.put("count", count);
        d.put("page", page);
        d.put("list", list == null ? new Object[0] : list);
        return d;
    }

    /** One request: its form fields (or multipart fields and file), and the user its uid/token name. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public String fileName;
        public byte[] file;
        public Accounts.User user;

        Req(HttpExchange ex) throws IOException {
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) {
                multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                String q = ex.getRequestURI().getRawQuery();
                form(q == null ? "" : q);
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String s) throws IOException {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                String value = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    if (this.file == null) {
                        fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        this.file = value.getBytes(StandardCharsets.ISO_8859_1);
                    }
                } else if (name.find()) {
                    params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A field the request must carry. */
        public String p(String name) {
            String v = params.get(name);
            if (v == null) {
                throw new Fail("缺少参数 " + name);
            }
            return v;
        }

        public String p(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int i(String name) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数错误 " + name);
            }
        }

        public int i(String name, int def) {
            String v = p(name, null);
            return v == null ? def : i(name);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Seconds since the epoch, as the app reads every time. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + b.url());
    }
}
