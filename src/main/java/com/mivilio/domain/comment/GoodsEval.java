/*
 * Serializable value holding one evaluation text for a goods item identified by an int id; the
 * constructor sets both fields, and setters can change either later.
 */
package com.mivilio.domain.comment;

import java.io.Serializable;

public class GoodsEval implements Serializable {


    private int goodsId;
    private String goodsEval;

    public GoodsEval(int goodsId, String goodsEval) {
        this.goodsId = goodsId;
        this.goodsEval = goodsEval;
    }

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
}
