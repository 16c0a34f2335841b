/*
 * Request body for evaluating one order: an order id, grades for the order, a text comment with
 * picture ids, and per-goods evaluations. The three nested parts start non-null, so callers can
 * fill them through the getters without creating them first. The picture id list inside
 * CommentEval is the exception and stays null until it is set. The setters can still replace any
 * part with null.
 */
package com.mivilio.domain.order;

import java.util.ArrayList;
import java.util.List;

public class EvalOrderBody {

    private int orderId;
    /**
     * Created together with each EvalOrderBody. Because OrderEval is an inner class, this field
     * initializer supplies the enclosing instance it needs.
     */
    private OrderEval orderEval = new OrderEval();
    private CommentEval commentEval = new CommentEval();
    /**
     * Starts as an empty mutable ArrayList. The getter returns this same list, so callers may add
     * GoodsEval entries to it directly.
     */
    private List<GoodsEval> goodsEvalList = new ArrayList<>();

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public OrderEval getOrderEval() {
        return orderEval;
    }

    public void setOrderEval(OrderEval orderEval) {
        this.orderEval = orderEval;
    }

    public CommentEval getCommentEval() {
        return commentEval;
    }

    public void setCommentEval(CommentEval commentEval) {
        this.commentEval = commentEval;
    }

    public List<GoodsEval> getGoodsEvalList() {
        return goodsEvalList;
    }

    public void setGoodsEvalList(List<GoodsEval> goodsEvalList) {
        this.goodsEvalList = goodsEvalList;
    }

    /**
     * Not static, so each OrderEval is tied to an enclosing EvalOrderBody and can only be created
     * through one, as in body.new OrderEval(). Both grades are floats and default to 0.
     */
    public class OrderEval {
        private float gradeOfTaste;
        private float gradeOfPackage;

        public float getGradeOfTaste() {
            return gradeOfTaste;
        }

        public void setGradeOfTaste(float gradeOfTaste) {
            this.gradeOfTaste = gradeOfTaste;
        }

        public float getGradeOfPackage() {
            return gradeOfPackage;
        }

        public void setGradeOfPackage(float gradeOfPackage) {
            this.gradeOfPackage = gradeOfPackage;
        }
    }

    public static class CommentEval {
        private String commentContent;
        /**
         * Unlike the outer goods list, this list has no initializer and is null until
         * setCommentPictureIdList is called.
         */
        private List<String> commentPictureIdList;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public List<String> getCommentPictureIdList() {
            return commentPictureIdList;
        }

        public void setCommentPictureIdList(List<String> commentPictureIdList) {
            this.commentPictureIdList = commentPictureIdList;
        }
    }


    public static class GoodsEval {
        private int goodsId;
        private String goodsEval;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsEval() {
            return goodsEval;
        }

        public void setGoodsEval(String goodsEval) {
            this.goodsEval = goodsEval;
        }

        /**
         * The only constructor, so every GoodsEval must be built with both an id and an evaluation
         * text; there is no no-argument form.
         */
        public GoodsEval(int goodsId, String goodsEval) {
            this.goodsId = goodsId;
            this.goodsEval = goodsEval;
        }

    }
}
