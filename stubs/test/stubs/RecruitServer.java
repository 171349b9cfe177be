// Stand-in for the recruiting server (www.recruit.example), which can't be had: it serves ../shared/api.md from
// data held in memory, on a free port of this machine, as the HTTP proxy that http.proxyHost/http.proxyPort name.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import javax.imageio.ImageIO;

public class RecruitServer {
  private static final String[] EDUCATION = {"大专", "本科", "硕士"};
  private static final String[] JOBS = {"Java工程师", "产品经理", "销售代表"};
  private static final String[] HOMES = {"北京", "上海", "广州"};
  private static final String[] STATUS_NAMES = {"待确认", "已入职", "未入职"};
  private final Gson gson = new GsonBuilder().serializeNulls().create();
  public final List<Map<String, Object>> resumes = new ArrayList<>();
  public final List<Map<String, Object>> candidates = new ArrayList<>();
  public int wallet = 5000;
  private HttpServer server;

  public RecruitServer() {
    for (int i = 1; i <= 15; i++) {
      resumes.add(person(i, "求职者" + i));
      resumes.get(i - 1).put("is_invite", 0);
      Map<String, Object> candidate = person(i, "候选人" + i);
      candidate.put("homeaddress_name", HOMES[i % 3]);
      candidate.put("all_price", 500);
      setStatus(candidate, i <= 12 ? "1" : i <= 14 ? "2" : "3");
      candidates.add(candidate);
    }
  }

  private static Map<String, Object> person(int id, String name) {
    Map<String, Object> person = new LinkedHashMap<>();
    person.put("id", id);
    person.put("name", name);
    person.put("sex", id % 2 == 0 ? 2 : 1);
    person.put("age", (20 + id) + "岁");
    person.put("education_name", EDUCATION[id % 3]);
    person.put("job_title", JOBS[id % 3]);
    person.put("avatar", id % 3 == 0 ? "avatar" + id + ".png" : "");
    return person;
  }

  private static void setStatus(Map<String, Object> candidate, String status) {
    candidate.put("status", status);
    candidate.put("status_name", STATUS_NAMES[Integer.parseInt(status) - 1]);
  }

  public void start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::handle);
    server.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    URI uri = exchange.getRequestURI();
    String path = uri.getPath();
    byte[] body;
    if (path.startsWith("/upload/")) {
      body = image(path);
      exchange.getResponseHeaders().set("Content-Type", "image/png");
    } else {
      Map<String, String> fields = params(uri.getRawQuery());
      Scanner form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
      fields.putAll(params(form.hasNext() ? form.next() : null));
      String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
      String self = "http://" + host + path + "?" + uri.getRawQuery();
      body = gson.toJson(answer(path.replaceFirst("^/api/v1/", ""), fields, self)).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
    }
    exchange.sendResponseHeaders(200, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }

  private Object answer(String endpoint, Map<String, String> fields, String self) {
    Map<String, Object> found;
    switch (endpoint) {
      case "resume_receive":
        return page(filter(resumes, "is_invite", 0), fields, self);
      case "resume_invite":
        found = find(resumes, fields.get("id"));
        if (found == null || !Integer.valueOf(0).equals(found.get("is_invite"))) {
          return error(422, "该简历已邀请或不存在");
        }
        found.put("is_invite", 1);
        return data(one("id", found.get("id")));
      case "resume_invited":
        return data(filter(resumes, "is_invite", 1));
      case "recommend/com_list":
        return page(filter(candidates, "status", fields.get("status")), fields, self);
      case "recommend/pre_reward_pay":
        found = find(candidates, fields.get("id"));
        if (found == null) {
          return error(404, "候选人不存在");
        }
        boolean payable = "1".equals(found.get("status")) && wallet >= (Integer) found.get("all_price");
        return data(one("status", payable ? 1 : 0));
      case "recommend/reward_pay":
        found = find(candidates, fields.get("id"));
        String status = fields.get("status");
        if (found == null || !"1".equals(found.get("status")) || !("2".equals(status) || "3".equals(status))) {
          return error(422, "该候选人无法操作");
        }
        if ("2".equals(status)) {
          if (wallet < (Integer) found.get("all_price")) {
            return error(422, "余额不足");
          }
          wallet -= (Integer) found.get("all_price");
        }
        setStatus(found, status);
        return data(one("id", found.get("id")));
      case "recommend/resume":
        found = find(candidates, fields.get("com_confirm_id"));
        return found == null ? error(404, "候选人不存在") : data(found);
      case "company/manage":
        Set<Object> jobs = new HashSet<>();
        for (Map<String, Object> candidate : candidates) {
          jobs.add(candidate.get("job_title"));
        }
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("avatar", "logo.png");
        company.put("com_name", "星河网络科技有限公司");
        company.put("account", "xinghe2026");
        company.put("resume_num", filter(resumes, "is_invite", 0).size());
        company.put("post_num", jobs.size());
        company.put("credits", 120);
        company.put("vip_time", "2027-06-30");
        company.put("wallet", wallet);
        return data(company);
      default:
        return error(404, "接口不存在");
    }
  }

  private static Map<String, Object> page(List<Map<String, Object>> items, Map<String, String> fields, String self) {
    int n = fields.containsKey("page") ? Integer.parseInt(fields.get("page")) : 1;
    int from = Math.min((n - 1) * 10, items.size());
    int to = Math.min(from + 10, items.size());
    Map<String, Object> page = new LinkedHashMap<>();
    page.put("current_page", n);
    page.put("per_page", 10);
    page.put("total", items.size());
    page.put("next_page_url", to < items.size() ? self.replaceFirst("([?&])page=\\d+", "$1page=" + (n + 1)) : null);
    page.put("data", items.subList(from, to));
    return page;
  }

  private static List<Map<String, Object>> filter(List<Map<String, Object>> items, String key, Object value) {
    List<Map<String, Object>> kept = new ArrayList<>();
    for (Map<String, Object> item : items) {
      if (item.get(key).equals(value)) {
        kept.add(item);
      }
    }
    return kept;
  }

  private static Map<String, Object> find(List<Map<String, Object>> items, String id) {
    for (Map<String, Object> item : items) {
      if (String.valueOf(item.get("id")).equals(id)) {
        return item;
      }
    }
    return null;
  }

  private static Map<String, Object> one(String key, Object value) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put(key, value);
    return map;
  }

  private static Map<String, Object> data(Object value) {
    return one("data", value);
  }

  private static Map<String, Object> error(int code, String message) {
    Map<String, Object> map = one("status_code", code);
    map.put("message", message);
    return map;
  }

  private static Map<String, String> params(String encoded) throws IOException {
    Map<String, String> params = new HashMap<>();
    for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2) {
        params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
      }
    }
    return params;
  }

  /** A solid square in a colour drawn from the file's name. */
  private static byte[] image(String path) throws IOException {
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    Graphics graphics = image.getGraphics();
    graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
    graphics.fillRect(0, 0, 64, 64);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }
}
