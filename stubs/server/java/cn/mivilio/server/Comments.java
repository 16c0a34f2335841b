package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Reviews: comment/comment adds one to {@link Data#comments} (the app's CommentEntity plus id,
 * userId, shopId, and what it reviews: orderId or boughtId) and marks what it reviews as commented.
 */
public final class Comments {

    private Comments() {
    }

    static void routes() {
        Backend.post("v2/user/comment/comment", true, Comments::comment);
    }

    /** A review with a grade of 1 to 5, a text and uploaded pictures, of something of the account's that can be reviewed. */
    private static Object comment(Call call) {
        Data data = Backend.data();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", Data.nextId(data.comments));
        comment.addProperty("userId", call.user.get("id").getAsInt());
        comment.addProperty("content", call.need("content"));
        comment.addProperty("grade", grade(call, "grade"));
        JsonObject subject;
        String kept;
        switch (call.need("type")) {
            case "ORDER":
                subject = Orders.own(call.user, call.integer("orderId", 0));
                if (!Arrays.asList("FINISH", "CHECKOUT").contains(subject.get("orderStatus").getAsString())) {
                    throw new Fail("订单完成后才能评价");
                }
                comment.addProperty("orderId", subject.get("id").getAsInt());
                if ("FOOD".equals(subject.getAsJsonObject("shop").get("type").getAsString())) {
                    comment.addProperty("gradeOfTaste", grade(call, "gradeOfTaste"));
                    comment.addProperty("gradeOfPackage", grade(call, "gradeOfPackage"));
                }
                comment.add("goodsEvalList", goodsEvals(call, subject));
                kept = "commentInfo";
                break;
            case "CASH":
            case "GROUP":
                subject = Cards.own(call.user, call.integer("boughtId", 0));
                if (!"EVAL".equals(subject.get("buyStatus").getAsString()) && !subject.get("commented").getAsBoolean()) {
                    throw new Fail("卡券使用后才能评价");
                }
                comment.addProperty("boughtId", subject.get("id").getAsInt());
                kept = "comment";
                break;
            default:
                throw new Fail("不支持的评价类型");
        }
        if (subject.get("commented").getAsBoolean()) {
            throw new Fail("已经评价过了");
        }
        comment.addProperty("shopId", subject.get("shopId").getAsInt());
        comment.add("pictureUrlList", pictures(call));
        comment.addProperty("commentTime", Data.now());
        comment.add("user", Videos.person(call.user));
        comment.addProperty("reply", "");
        comment.addProperty("replyTime", "");
        data.comments.add(comment);
        subject.addProperty("commented", true);
        subject.add(kept, comment);
        if ("comment".equals(kept)) {
            // a reviewed card is done with
            subject.addProperty("buyStatus", "USED");
        }
        return null;
    }

    /** A grade of 1 to 5, sent as a string. */
    private static int grade(Call call, String key) {
        int grade = call.integer(key, 0);
        if (grade < 1 || grade > 5) {
            throw new Fail("请评分");
        }
        return grade;
    }

    /** The URLs of the uploaded pictures the review names; refuses an unknown one. */
    private static JsonArray pictures(Call call) {
        JsonArray urls = new JsonArray();
        JsonArray ids = call.body().getAsJsonArray("commentPictureIdList");
        for (JsonElement e : ids == null ? new JsonArray() : ids) {
            if (Backend.data().media("media/" + e.getAsString()) == null) {
                throw new Fail("图片不存在，请重新上传");
            }
            urls.add(Backend.data().mediaUrl(e.getAsString()));
        }
        return urls;
    }

    /** The GOOD or BAD given to goods of the order (none given: left out). */
    private static JsonArray goodsEvals(Call call, JsonObject order) {
        JsonArray evals = new JsonArray();
        JsonArray asked = call.body().getAsJsonArray("goodsEvalList");
        for (JsonElement e : asked == null ? new JsonArray() : asked) {
            JsonObject eval = e.getAsJsonObject();
            if (eval.has("goodsEval") && !eval.get("goodsEval").isJsonNull()) {
                boolean inOrder = false;
                for (JsonElement line : order.getAsJsonArray("goodsList")) {
                    inOrder |= line.getAsJsonObject().get("id").getAsInt() == eval.get("goodsId").getAsInt();
                }
                if (!inOrder || !Arrays.asList("GOOD", "BAD").contains(eval.get("goodsEval").getAsString())) {
                    throw new Fail("商品评价有误");
                }
                evals.add(eval);
            }
        }
        return evals;
    }
}
