/*
 * Part of the Sina Weibo replacement: the one in-memory store of users (each account the sign-in
 * stand-in signs in), statuses, comments, follows and favourites behind the *API classes. Replies
 * are JSON strings in the Sina v2 shapes the screens read, handed to the listener on the caller's
 * thread.
 */
package com.weibo.sdk.android.api;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

public final class WeiboStore {
	/** Seconds a token issued by the sign-in stand-in stays valid. */
	public static final long EXPIRES_IN = 30L * 24 * 3600;

	interface Request {
		Object answer(long me) throws WeiboException, JSONException;
	}

	static class Account {
		long id;
		String name, gender;
		int verifiedType = -1;// -1 not verified, else the Weibo verified type
	}

	/** What a user writes: a status or a comment. */
	static class Post {
		long id, uid;
		String text;
		Date created = new Date();
	}

	static class Status extends Post {
		long retweetId;
		String pic;
	}

	static class Comment extends Post {
		long statusId;
	}

	private static final Map<Long, Account> users = new LinkedHashMap<Long, Account>();
	private static final Map<String, Long> tokens = new HashMap<String, Long>();
	private static final Map<Long, Status> statuses = new LinkedHashMap<Long, Status>();
	private static final List<Comment> comments = new ArrayList<Comment>();
	private static final Set<String> follows = new HashSet<String>();// "follower:followed"
	private static final Set<String> favourites = new HashSet<String>();// "uid:statusId"
	private static long nextId = 1000;

	private WeiboStore() {
	}

	/** Registers (or renames) the account and issues it a new token. */
	public static synchronized String signIn(long uid, String name, String gender) {
		Account a = users.get(uid);
		if (a == null) {
			a = new Account();
			a.id = uid;
			users.put(uid, a);
		}
		a.name = name;
		a.gender = gender;
		// Every sign-in takes its verified type from the weibo.verified_type system property, not
		// from the account.
		a.verifiedType = Integer.getInteger("weibo.verified_type", -1);// setting: the account's verified type
		String token = "2.00" + uid + "_" + (nextId++);
		tokens.put(token, uid);
		return token;
	}

	/**
	 * None of these requests ever reaches onIOException, which the SDK calls when the network
	 * fails.
	 */
	static void call(Oauth2AccessToken token, RequestListener listener, Request request) {
		String reply;
		try {
			synchronized (WeiboStore.class) {
				Long me = token == null || !token.isSessionValid() ? null : tokens.get(token.getToken());
				if (me == null) {
					throw new WeiboException("invalid access token", 401);
				}
				reply = request.answer(me).toString();
			}
		} catch (WeiboException e) {
			listener.onError(e);
			return;
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		listener.onComplete(reply);
	}

	static Account user(long uid) throws WeiboException {
		Account a = users.get(uid);
		if (a == null) {
			throw new WeiboException("User does not exist: " + uid, 404);
		}
		return a;
	}

	static Account user(String screenName) throws WeiboException {
		for (Account a : users.values()) {
			if (a.name.equals(screenName)) {
				return a;
			}
		}
		throw new WeiboException("User does not exist: " + screenName, 404);
	}

	static Status status(long id) throws WeiboException {
		Status s = statuses.get(id);
		if (s == null) {
			throw new WeiboException("Weibo does not exist: " + id, 404);
		}
		return s;
	}

	static String date(Date d) {
		return new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(d);
	}

	static JSONObject userJson(Account a, long me) throws JSONException {
		int statusesCount = 0, favouritesCount = 0, friends = 0, followers = 0;
		for (Status s : statuses.values()) {
			statusesCount += s.uid == a.id ? 1 : 0;
		}
		for (String f : favourites) {
			favouritesCount += f.startsWith(a.id + ":") ? 1 : 0;
		}
		for (String f : follows) {
			friends += f.startsWith(a.id + ":") ? 1 : 0;
			followers += f.endsWith(":" + a.id) ? 1 : 0;
		}
		// profile_image_url and avatar_large are always empty here, whereas the service returns
		// picture addresses.
		return new JSONObject().put("id", a.id).put("idstr", String.valueOf(a.id))
				.put("screen_name", a.name).put("name", a.name).put("gender", a.gender)
				.put("profile_image_url", "").put("avatar_large", "").put("location", "")
				.put("description", "").put("verified", a.verifiedType >= 0).put("verified_type", a.verifiedType)
				.put("verified_reason", "").put("online_status", 0)
				.put("statuses_count", statusesCount).put("favourites_count", favouritesCount)
				.put("friends_count", friends).put("followers_count", followers)
				.put("following", follows.contains(me + ":" + a.id));
	}

	static JSONObject statusJson(Status s, long me) throws JSONException {
		int reposts = 0, commentsCount = 0;
		for (Status r : statuses.values()) {
			reposts += r.retweetId == s.id ? 1 : 0;
		}
		for (Comment c : comments) {
			commentsCount += c.statusId == s.id ? 1 : 0;
		}
		String pic = s.pic == null ? "" : "file://" + s.pic;
		JSONObject js = postJson(s, me)
				.put("source", "<a href=\"\" rel=\"nofollow\">Android客户端</a>")
				.put("thumbnail_pic", pic).put("bmiddle_pic", pic)
				.put("reposts_count", reposts).put("comments_count", commentsCount);
		if (s.retweetId != 0) {
			js.put("retweeted_status", statusJson(statuses.get(s.retweetId), me));
		}
		return js;
	}

	static JSONObject commentJson(Comment c, long me) throws JSONException {
		return postJson(c, me).put("status", statusJson(statuses.get(c.statusId), me));
	}

	/** The fields of a status or a comment that both have. */
	private static JSONObject postJson(Post p, long me) throws JSONException {
		return new JSONObject().put("id", p.id).put("idstr", String.valueOf(p.id))
				.put("text", p.text).put("created_at", date(p.created))
				.put("user", userJson(users.get(p.uid), me));
	}

	private static <T extends Post> T post(T p, long me, String text) {
		p.id = nextId++;
		p.uid = me;
		p.text = text;
		return p;
	}

	static Status addStatus(long me, String text, String pic, long retweetId) throws WeiboException {
		if (pic != null && !new File(pic).isFile()) {
			throw new WeiboException("No picture at " + pic, 400);
		}
		Status s = post(new Status(), me, text);
		s.pic = pic;
		s.retweetId = retweetId;
		statuses.put(s.id, s);
		return s;
	}

	private static Comment addComment(long me, long statusId, String text) {
		Comment c = post(new Comment(), me, text);
		c.statusId = statusId;
		comments.add(c);
		return c;
	}

	/** Comments on the status and, when onOriginal is set and it is a repost, on its original too. */
	static Comment comment(long me, Status status, String text, boolean onOriginal) {
		if (onOriginal && status.retweetId != 0) {
			addComment(me, status.retweetId, text);
		}
		return addComment(me, status.id, text);
	}

	/**
	 * The posts (oldest first) under key, newest first: ids only grow. Keeps since_id < id <= max_id
	 * (0: no bound), then one page; total_number counts them all.
	 */
	static JSONObject page(String key, List<? extends Post> posts, long sinceId, long maxId,
			int count, int page, long me) throws JSONException {
		JSONArray array = new JSONArray();
		int skip = (page - 1) * count;
		for (int i = posts.size() - 1; i >= 0 && array.length() < count; i--) {
			Post p = posts.get(i);
			if (p.id > sinceId && (maxId == 0 || p.id <= maxId) && skip-- <= 0) {
				array.put(p instanceof Status ? statusJson((Status) p, me) : commentJson((Comment) p, me));
			}
		}
		return new JSONObject().put(key, array).put("total_number", posts.size());
	}

	static JSONObject timeline(long me, long sinceId, long maxId, int count, int page)
			throws JSONException {
		List<Status> posts = new ArrayList<Status>();
		for (Status s : statuses.values()) {
			if (s.uid == me || follows.contains(me + ":" + s.uid)) {
				posts.add(s);
			}
		}
		return page("statuses", posts, sinceId, maxId, count, page, me);
	}

	static JSONObject comments(long me, long statusId, long sinceId, long maxId, int count,
			int page) throws WeiboException, JSONException {
		status(statusId);
		List<Comment> posts = new ArrayList<Comment>();
		for (Comment c : comments) {
			if (c.statusId == statusId) {
				posts.add(c);
			}
		}
		return page("comments", posts, sinceId, maxId, count, page, me);
	}

	static boolean follow(long me, long uid, boolean on) {
		return on ? follows.add(me + ":" + uid) : follows.remove(me + ":" + uid);
	}

	static JSONObject followers(long me, long uid, int count) throws WeiboException, JSONException {
		user(uid);
		JSONArray array = new JSONArray();
		for (Account a : users.values()) {
			if (array.length() < count && follows.contains(a.id + ":" + uid)) {
				array.put(userJson(a, me));
			}
		}
		return new JSONObject().put("users", array);
	}

	static boolean favourite(long me, long statusId) {
		return favourites.add(me + ":" + statusId);
	}
}
