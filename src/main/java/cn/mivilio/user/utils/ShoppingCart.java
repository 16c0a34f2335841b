/*
 * Keeps per-shop cart lists and checkout orders in one in-memory instance. Every lookup, add and
 * removal goes through getProductList, which creates an empty list on first use, so no shop ever
 * yields a null list. getOrder wraps that same list object, so cart changes appear in the order
 * without copying. Each add, each effective minus and each clear posts a ChangeShoppingCartEvent
 * on RxBus.
 */
package cn.mivilio.user.utils;

import cn.mivilio.base.utils.RxBus;

import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按店铺分开的购物车。同一商品选了不同规格算不同的条目（见 ProductEntity.equals），
 * 每个条目的 number 是件数。每次增减都发出 ChangeShoppingCartEvent。
 */
public class ShoppingCart {

    private static final ShoppingCart INSTANCE = new ShoppingCart();

    /**
     * Maps a shop id to that shop's cart entries; each entry is a clone owned by the cart.
     */
    private final Map<Integer, List<ProductEntity>> mCarts = new HashMap<>();
    /**
     * Maps a shop id to its checkout order, kept until clearCart removes it.
     */
    private final Map<Integer, OrderEntity> mOrders = new HashMap<>();

    private ShoppingCart() {
    }

    /**
     * Returns the single shared instance; no new cart is created.
     */
    public static ShoppingCart newInstance() {
        return INSTANCE;
    }

    /**
     * 店铺购物车的商品条目；返回的就是购物车本身，之后的增减会反映在里面
     */
    public List<ProductEntity> getProductList(int shopId) {
        List<ProductEntity> list = mCarts.get(shopId);
        if (list == null) {
            list = new ArrayList<>();
            mCarts.put(shopId, list);
        }
        return list;
    }

    /**
     * 下单用的订单，同一店铺每次返回同一个对象，商品就是该店铺购物车
     */
    public OrderEntity getOrder(int shopId) {
        OrderEntity order = mOrders.get(shopId);
        if (order == null) {
            order = new OrderEntity();
            order.setShopId(shopId);
            mOrders.put(shopId, order);
        }
        // The list is reattached on every call, so the order's goods are always this shop's
        // current cart list.
        order.setGoodsList(getProductList(shopId));
        return order;
    }

    /**
     * 加一件；购物车里还没有时放入一份件数为1的拷贝
     */
    public void addProductToCart(int shopId, ProductEntity productEntity) {
        ProductEntity entity = getProductEntity(shopId, productEntity);
        if (entity == null) {
            // Cloning means the cart's count changes never touch the caller's entity, such as a
            // menu item.
            entity = (ProductEntity) productEntity.clone();
            entity.setNumber(1);
            getProductList(shopId).add(entity);
        } else {
            entity.setNumber(entity.getNumber() + 1);
        }
        // The event carries the caller's entity, not the cart's copy.
        RxBus.send(new ChangeShoppingCartEvent(productEntity));
    }

    /**
     * 减一件；减到0时移出购物车
     */
    public void minusProductToCart(int shopId, ProductEntity productEntity) {
        ProductEntity entity = getProductEntity(shopId, productEntity);
        if (entity == null) {
            return;
        }
        // An entry at 1 drops to 0 and is removed. An entity not found in the cart returns earlier
        // without posting an event.
        entity.setNumber(entity.getNumber() - 1);
        if (entity.getNumber() <= 0) {
            getProductList(shopId).remove(entity);
        }
        RxBus.send(new ChangeShoppingCartEvent(productEntity));
    }

    /**
     * 清空购物车，并忘掉该店铺的订单（地址、备注等），下次结算从头开始
     */
    public void clearCart(int shopId) {
        // The list is cleared in place, so anyone still holding it, including an existing order,
        // sees it empty.
        getProductList(shopId).clear();
        // The next getOrder call builds a new OrderEntity.
        mOrders.remove(shopId);
        RxBus.send(new ChangeShoppingCartEvent());
    }

    /**
     * 与 productEntity 相同（含所选规格）的条目，没有时为 null
     */
    public ProductEntity getProductEntity(int shopId, ProductEntity productEntity) {
        for (ProductEntity entity : getProductList(shopId)) {
            // Relies on ProductEntity.equals, which tells specs apart, and returns the first
            // match.
            if (entity.equals(productEntity)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * id 或 productId 为 productId 的第一个条目，没有时为 null
     */
    public ProductEntity getProductEntity(int shopId, int productId) {
        for (ProductEntity entity : getProductList(shopId)) {
            // Either field may match, so an entry is found whether the given id is the entry's own
            // id or its product id.
            if (entity.getId() == productId || entity.getProductId() == productId) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 该商品（不论规格）是否在购物车里
     */
    public boolean isExist(int shopId, ProductEntity productEntity) {
        // Falls back to id when productId is 0.
        int productId = productEntity.getProductId() != 0 ? productEntity.getProductId() : productEntity.getId();
        return getProductEntity(shopId, productId) != null;
    }

    /**
     * 与 productEntity 相同（含所选规格）的条目的件数
     */
    public int getGoodsNumber(int shopId, ProductEntity productEntity) {
        ProductEntity entity = getProductEntity(shopId, productEntity);
        return entity == null ? 0 : entity.getNumber();
    }

    /**
     * 某个品类（sortId）在购物车里的件数
     */
    public int getGoodsNumber(int shopId, int sortId) {
        int number = 0;
        for (ProductEntity entity : getProductList(shopId)) {
            // Counts pieces, not entries: two entries with sortId 4 holding 2 and 3 pieces give 5.
            if (entity.getSortId() == sortId) {
                number += entity.getNumber();
            }
        }
        return number;
    }

    /**
     * Total piece count across all of the shop's entries.
     */
    public int getTotalNumber(int shopId) {
        int number = 0;
        for (ProductEntity entity : getProductList(shopId)) {
            number += entity.getNumber();
        }
        return number;
    }

    /**
     * 条目小计：(单价 + 所选规格加价) x 件数；null（不在购物车）为0
     */
    public double getProductPrice(ProductEntity productEntity) {
        if (productEntity == null) {
            return 0;
        }
        double price = productEntity.getPrice();
        // A null spec list or item list adds nothing to the unit price.
        if (productEntity.getSpecV1List() != null) {
            for (SpecVEntity spec : productEntity.getSpecV1List()) {
                if (spec.getItemList() != null) {
                    for (ProductLabelEntity label : spec.getItemList()) {
                        price += label.getPrice();
                    }
                }
            }
        }
        // For example, price 10 with spec labels of 1 and 2 and number 3 gives (10 + 1 + 2) x 3 =
        // 39.
        return price * productEntity.getNumber();
    }

    /**
     * Sums each entry's subtotal from getProductPrice; package fees are not included.
     */
    public double getTotalPrice(int shopId) {
        double price = 0;
        for (ProductEntity entity : getProductList(shopId)) {
            price += getProductPrice(entity);
        }
        return price;
    }

    public double getTotalPackageFeePrice(int shopId) {
        double price = 0;
        for (ProductEntity entity : getProductList(shopId)) {
            // The package fee counts once per piece: a fee of 1.5 with 4 pieces adds 6.
            price += entity.getPackageFee() * entity.getNumber();
        }
        return price;
    }
}
