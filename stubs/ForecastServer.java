/*
 * Stand-in for the forecast server and the meteogram host, which cannot be had here. A small HTTP
 * server on this machine that answers from the places and forecast periods of a data file:
 *   java stubs/ForecastServer.java PORT stubs/forecast-data.txt   (PORT 0 takes a free port)
 * POST /location  q=text                          one line per place whose name holds the text:
 *                                                  place#region#country#placeType#url
 * POST /forecast  q=place url, criteria=HOURLY_FORECAST or LONGTERM_FORECAST
 *                 a header line location#sunrise#sunset, then one line per day:
 *                 date@tempRange@symbol@details#period#period..., each period
 *                 timeFrom@timeTo@symbol@windDirection@windSpeed@temparature@pressure@windSpeedDescription@precipitation@day
 * GET  <place url>meteogram.png                    a plain placeholder image for a known place
 * Anything unknown gets an empty body (the app reads that as invalid data), or 404 for the image.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ForecastServer {

	/** Place records by url: name, region, country, placeType, url, sunrise, sunset. */
	private final Map<String, String[]> places = new LinkedHashMap<>();

	/** Period records: url, criteria, date, from, to, symbol, windDirection, windSpeed, ... */
	private final List<String[]> periods = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		ForecastServer data = new ForecastServer();
		for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|", -1);
			if (f[0].equals("place")) {
				data.places.put(f[5], Arrays.copyOfRange(f, 1, f.length));
			} else if (f[0].equals("period")) {
				data.periods.add(Arrays.copyOfRange(f, 1, f.length));
			}
		}
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", data::handle);
		server.start();
		System.out.println("ForecastServer listening on http://localhost:" + server.getAddress().getPort());
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body;
		if (ex.getRequestMethod().equals("GET") && path.endsWith("meteogram.png")) {
			if (!places.containsKey(path.substring(0, path.length() - "meteogram.png".length()))) {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			body = meteogram();
		} else {
			Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String q = form.getOrDefault("q", "").trim();
			String text = path.equals("/location") ? locations(q)
					: path.equals("/forecast") ? forecast(q, form.getOrDefault("criteria", "")) : "";
			body = text.getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private String locations(String q) {
		StringBuilder out = new StringBuilder();
		for (String[] p : places.values()) {
			if (!q.isEmpty() && p[0].toLowerCase().contains(q.toLowerCase())) {
				out.append(String.join("#", p[0], p[1], p[2], p[3], p[4])).append('\n');
			}
		}
		return out.toString();
	}

	private String forecast(String url, String criteria) {
		String[] place = places.get(url);
		Map<String, List<String[]>> days = new LinkedHashMap<>();
		for (String[] period : periods) {
			if (period[0].equals(url) && period[1].equals(criteria)) {
				days.computeIfAbsent(period[2], d -> new ArrayList<>()).add(period);
			}
		}
		if (place == null || days.isEmpty()) {
			return "";
		}
		StringBuilder out = new StringBuilder(place[0] + ", " + place[2] + "#" + place[5] + "#" + place[6] + "\n");
		for (Map.Entry<String, List<String[]>> day : days.entrySet()) {
			int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
			double precipitation = 0;
			Map<String, Integer> symbols = new LinkedHashMap<>();
			StringBuilder lines = new StringBuilder();
			for (String[] p : day.getValue()) {
				int temp = Integer.parseInt(p[8]);
				min = Math.min(min, temp);
				max = Math.max(max, temp);
				precipitation += Double.parseDouble(p[11]);
				symbols.merge(p[5], 1, Integer::sum);
				lines.append('#').append(String.join("@", p[3], p[4], p[5], p[6], p[7], temp + "\u00b0",
						p[9], p[10], p[11], String.valueOf(isDay(p[3], place[5], place[6]))));
			}
			String symbol = symbols.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
			out.append(day.getKey()).append('@').append(min).append("\u00b0 to ").append(max).append("\u00b0@")
					.append(symbol).append("@Precipitation ").append(Math.round(precipitation * 10) / 10.0)
					.append(" mm").append(lines).append('\n');
		}
		return out.toString();
	}

	/** A period is by day when it starts between sunrise and sunset; never where the sun does not rise. */
	private static boolean isDay(String from, String sunrise, String sunset) {
		return !sunrise.equals("-") && from.compareTo(sunrise) >= 0 && from.compareTo(sunset) < 0;
	}

	private static byte[] meteogram() throws IOException {
		BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(new Color(0x7FA7D9));
		g.fillRect(0, 0, 320, 160);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}
}
