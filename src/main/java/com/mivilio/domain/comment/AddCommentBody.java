/*
 * Request body for posting a comment, filled through setters; grades go out as strings and
 * pictures as a list of ids.
 */
package com.mivilio.domain.comment;

import java.util.ArrayList;
import java.util.List;

public class AddCommentBody {
    /**
     * orderId and boughtId are plain ints, so whichever one is left unset goes out as 0.
     */
    private int orderId;
    // 团购券订单ID
    private int boughtId;
    private String type;
    private String content;
    private String grade;
    private String gradeOfTaste;
    private String gradeOfPackage;
    /**
     * Stays null until set; the setter takes an ArrayList, not any List.
     */
    private ArrayList<String> commentPictureIdList;
    /**
     * Starts as an empty list, so callers can add entries through getGoodsEvalList() without
     * calling the setter; passing null to setGoodsEvalList drops that list.
     */
    private List<GoodsEval> goodsEvalList = new ArrayList<>();

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setBoughtId(int boughtId) {
        this.boughtId = boughtId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeOfTaste(String gradeOfTaste) {
        this.gradeOfTaste = gradeOfTaste;
    }

    public void setGradeOfPackage(String gradeOfPackage) {
        this.gradeOfPackage = gradeOfPackage;
    }

    public void setCommentPictureIdList(ArrayList<String> commentPictureIdList) {
        this.commentPictureIdList = commentPictureIdList;
    }

    public List<GoodsEval> getGoodsEvalList() {
        return goodsEvalList;
    }

    public void setGoodsEvalList(List<GoodsEval> goodsEvalList) {
        this.goodsEvalList = goodsEvalList;
    }
}
