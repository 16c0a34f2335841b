/*
 * Holds a list of comment entities together with one store's info in a single serializable object,
 * so both travel as one value. toString prints both parts.
 */
package com.mivilio.domain.comment;

import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

public class CommentResult implements Serializable {

    private List<CommentEntity> commentInfo;
    private StoreInfoEntity shopInfo;

    public List<CommentEntity> getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(List<CommentEntity> commentInfo) {
        this.commentInfo = commentInfo;
    }

    public StoreInfoEntity getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(StoreInfoEntity shopInfo) {
        this.shopInfo = shopInfo;
    }


    /**
     * Relies on the list's and the store's own toString; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "CommentResult{" +
                "commentInfo=" + commentInfo +
                ", shopInfo=" + shopInfo +
                '}';
    }
}
