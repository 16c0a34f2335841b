/*
 * Read-only view of a posted comment: its text, three grades, picture URLs, posting time, the
 * shop's reply with its time, and the author as a UserEntity.
 */
package com.mivilio.domain.comment;

import com.mivilio.domain.account.UserEntity;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {
    private String content;
    /**
     * Grades come back as doubles, while AddCommentBody sends them as strings.
     */
    private double grade;
    private double gradeOfTaste;
    private double gradeOfPackage;
    private List<String> pictureUrlList;
    private String commentTime;
    // 商家回复
    private String reply;
    private String replyTime;
    /**
     * Serializing a comment also serializes this user, which works because UserEntity is
     * Serializable.
     */
    private UserEntity user;

    public String getContent() {
        return content;
    }

    public double getGrade() {
        return grade;
    }

    public double getGradeOfTaste() {
        return gradeOfTaste;
    }

    public double getGradeOfPackage() {
        return gradeOfPackage;
    }

    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public UserEntity getUser() {
        return user;
    }
}
