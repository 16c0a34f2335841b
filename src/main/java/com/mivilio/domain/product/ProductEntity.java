/*
 * Holds one product's data as a serializable, cloneable bean whose getters and setters mostly pass
 * values straight through. Two getters derive their result: getName falls back to productName, and
 * getPrice swaps in bookPrice under one condition. equals treats id and productId as
 * interchangeable keys and then compares sortId, name and the spec list regardless of order.
 * hashCode sums mixed hashes of only the fields that equals requires to match, which keeps the two
 * consistent. clone makes a shallow copy, so lists, maps and nested entities stay shared with the
 * original.
 */
package com.mivilio.domain.product;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductEntity implements Serializable, Cloneable {
    private int id;
    private int productId;
    private String name;
    private String description;
    /**
     * Compared in equals and mixed into hashCode; the value -1, together with allowBook, also
     * makes getPrice return bookPrice.
     */
    private int sortId;

    private int saled;
    private int stock;
    private String pictureId;
    private String status;

    private double packageFee;
    private float bookPrice;
    private boolean allowBook;
    private String specVersion;
    private String pictureUrl;
    private int goodCommentNum; // 好评数
    private int badCommentNum; // 差评数
    private int inviteNumber;

    private Map<String, Integer> viewsId;

    /**
     * Starts at 1 for a new instance rather than the int default 0; toString prints it but equals
     * does not compare it.
     */
    private int number = 1;
    /**
     * 商家分类
     */
    private CategoryEntity shopSort;
    /**
     * 商品规格
     */
    private List<SpecVEntity> specV1List;

    private double price;
    private float originalPrice;
    private int clickNum;
    /**
     * Returned by getName whenever name is null; equals, hashCode and toString read the name field
     * directly and never see this fallback.
     */
    private String productName;
    private ProductEntity product;
    private boolean isSelected;
    private double specFee; // 商品规格附加价格

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(int inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public Map<String, Integer> getViewsId() {
        return viewsId;
    }

    public void setViewsId(Map<String, Integer> viewsId) {
        this.viewsId = viewsId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Returns null only when both name and productName are null; a non-null name, even an empty
     * one, always wins.
     */
    public String getName() {
        if (name == null) {
            return productName;
        } else {
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    /**
     * Example: sortId -1, allowBook true, bookPrice 9.9f and price 12.0 return 9.899999618530273,
     * because the float is widened to double. With allowBook false or any other sortId the result
     * is 12.0. The price field itself is left unchanged.
     */
    public double getPrice() {
        if (sortId == -1 && allowBook) {
            return bookPrice;
        }
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSaled() {
        return saled;
    }

    public void setSaled(int saled) {
        this.saled = saled;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SpecVEntity> getSpecV1List() {
        return specV1List;
    }

    public void setSpecV1List(List<SpecVEntity> specV1List) {
        this.specV1List = specV1List;
    }

    public double getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(double packageFee) {
        this.packageFee = packageFee;
    }

    public float getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(float bookPrice) {
        this.bookPrice = bookPrice;
    }

    public boolean isAllowBook() {
        return allowBook;
    }

    public void setAllowBook(boolean allowBook) {
        this.allowBook = allowBook;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSpecVersion() {
        return specVersion;
    }

    public void setSpecVersion(String specVersion) {
        this.specVersion = specVersion;
    }

    public CategoryEntity getShopSort() {
        return shopSort;
    }

    public void setShopSort(CategoryEntity shopSort) {
        this.shopSort = shopSort;
    }

    public int getGoodCommentNum() {
        return goodCommentNum;
    }

    public void setGoodCommentNum(int goodCommentNum) {
        this.goodCommentNum = goodCommentNum;
    }

    public int getBadCommentNum() {
        return badCommentNum;
    }

    public void setBadCommentNum(int badCommentNum) {
        this.badCommentNum = badCommentNum;
    }

    public double getSpecFee() {
        return specFee;
    }

    public void setSpecFee(double specFee) {
        this.specFee = specFee;
    }

    /**
     * Prints raw fields, so name shows null even when getName would return productName; productId,
     * productName, clickNum, specFee, isSelected and the nested product are not included.
     */
    @Override
    public String toString() {
        return "ProductEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", sortId=" + sortId +
                ", price=" + price +
                ", originalPrice=" + originalPrice +
                ", saled=" + saled +
                ", stock=" + stock +
                ", pictureId='" + pictureId + '\'' +
                ", status='" + status + '\'' +
                ", packageFee=" + packageFee +
                ", bookPrice=" + bookPrice +
                ", allowBook=" + allowBook +
                ", specVersion='" + specVersion + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", number=" + number +
                ", shopSort=" + shopSort +
                ", specV1List=" + specV1List +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // ProductEntity.
        if (o == null || getClass() != o.getClass()) return false;

        ProductEntity that = (ProductEntity) o;

        // some non-zero id or productId has to match before the other fields are compared
        if (!((id != 0 && that.id != 0 && id == that.id) || (productId != 0 && that.id != 0 && productId == that.id) ||
                (id != 0 && that.productId != 0 && id == that.productId) || (productId != 0 && that.productId != 0 && productId == that.productId))) {
            // Example: this with id 0 and productId 7 against that with id 7 passes by the second
            // clause. Two distinct objects whose ids and productIds are all zero fail here and are
            // never equal.
            return false;
        }
        if (sortId != that.sortId) {
            return false;
        }
        // Reads the name field, not getName, so a null name on this side throws
        // NullPointerException and productName plays no part.
        if (!name.equals(that.name)) {
            return false;
        }
        if (specV1List.size() != that.specV1List.size()) {
            return false;
        }
        // With the size check above, this compares the spec lists regardless of order using
        // SpecVEntity.equals. It tests membership only, so lists [a, a, b] and [a, b, b] still
        // match.
        if (!specV1List.containsAll(that.specV1List)) {
            return false;
        }
        return true;
    }

    @Override
    public Object clone() {
        ProductEntity productEntity = null;
        try {
            // Object.clone copies field values only, so the copy shares shopSort, specV1List,
            // viewsId and product with the original. Because the class implements Cloneable, the
            // exception is not thrown here and the null result is not returned.
            productEntity = (ProductEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productEntity;
    }

    @Override
    public int hashCode() {
        // Sum of the spread hashes of name, sortId and the size of specV1List. name and specV1List
        // must be non-null.
        int total = 0;
        // Uses exactly the values equals requires to match, so equal entities hash alike. id and
        // productId stay out because equals lets them match crosswise, and including them would
        // break that. The sum may overflow and wrap, which only changes the hash value.
        total = total + hash(name.hashCode());
        total = total + hash(sortId);
        total = total + hash(specV1List.size());
        return total;
    }

    /**
     * hash(0) is 0, so a sortId of 0 or an empty spec list adds nothing to the total.
     */
    int hash(int h) {
        // This function ensures that hashCodes that differ only by
        // constant multiples at each bit position have a bounded
        // number of collisions (approximately 8 at default load factor).
        h ^= (h >>> 20) ^ (h >>> 12);
        return h ^ (h >>> 7) ^ (h >>> 4);
    }
}
