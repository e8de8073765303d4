/*
 * Repository over the Room product, inventory-history and transaction DAOs, shared as one lazily
 * built instance. Writes usually go to the local DAO first and then pass the affected entity to
 * AppExpenseTransSyncManager for upload, while the methods ending in ToDao or FromDao only touch
 * the database. Report queries return DAO rows and then fill each product name with one extra
 * lookup per row. updateStockQuantity rebuilds a product's stock from its inventory history,
 * applies the new change, records it as a new history row and pushes both the row and the product
 * to sync.
 */
package com.garlazo.database.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Transaction;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.InventoryDao;
import com.garlazo.database.dao.ProductDao;
import com.garlazo.database.dao.TransactionDao;
import com.garlazo.database.dto.FrequentProductDto;
import com.garlazo.database.dto.TransactionItemDto;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.InventoryOperationType;
import com.garlazo.database.entity.ProductCategoryEntity;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.database.helper.EntityHelper;
import com.garlazo.datasync.AppExpenseTransSyncManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductRepository {

	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed
	 * repository to other threads.
	 */
	private static volatile ProductRepository sInstance;

	private AppDatabase mDatabase;
	private ProductDao productDao;
	private InventoryDao inventoryDao;
	private TransactionDao transactionDao;

	/**
	 * Public, so callers can also build separate instances; getInstance hands out the shared one.
	 */
	public ProductRepository(Context context) {
		mDatabase = AppDatabase.getInstance(context);
		productDao = mDatabase.getProductDao();
		inventoryDao = mDatabase.getInventoryDao();
		transactionDao = mDatabase.getTransactionDao();
	}

	/**
	 * A null context is only logged to Crashlytics and construction is still attempted; any
	 * exception is printed and swallowed, so the result is null when no instance could be built.
	 */
	public static ProductRepository getInstance(final Context context) {
		try {
			if (context == null) {
				try {
					FirebaseCrashlytics.getInstance()
							.log("context is null: ProductRepository");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (sInstance == null) {
				synchronized (ProductRepository.class) {
					if (sInstance == null) {
						sInstance = new ProductRepository(context);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sInstance;
	}

	public boolean checkProductUsedForTransaction(String prodId) {
		Integer exixsingTransactionCount =
				transactionDao.checkProductUsedForTransaction(prodId);
		// A nonzero count means at least one transaction references the product.
		return exixsingTransactionCount != 0;
	}

	/**
	 * The row is deleted locally first, then the in-memory copy is flagged deleted = 1 so the
	 * entity handed to the sync manager carries the deletion.
	 */
	public void deleteProduct(ProductEntity product) {
		productDao.deleteProduct(product);
		product.deleted = 1;
		AppExpenseTransSyncManager.getInstance()
				.updateUserProducts(product);
	}

	/**
	 * Same as deleteProduct, but the entity is looked up by id first.
	 */
	public void deleteProductByProductId(String productId) {
		ProductEntity productEntity =
				productDao.getProductById(productId);
		productDao.deleteProduct(productEntity);
		productEntity.deleted = 1;
		AppExpenseTransSyncManager.getInstance()
				.updateUserProducts(productEntity);
	}

	/**
	 * Local delete only; nothing is sent to the sync manager.
	 */
	public void deleteProductFromDao(ProductEntity product) {
		productDao.deleteProduct(product);
	}

	/**
	 * Undoes a history entry's effect on stock before removing it: additions (ADD_STOCK,
	 * EXPENSE_TRANSACTION) pass the negated quantity and removals (REMOVE_STOCK, SALE_TRANSACTION)
	 * pass it unchanged, together with the product id and the entry's creation time. For example,
	 * deleting an ADD_STOCK entry of 5 passes -5. Other operation types skip the adjustment, but
	 * their row is still deleted.
	 */
	public void deleteProductInvetoryHistoryById(@Nullable String historyId) {
		InventoryHistoryEntity inventoryHistoryEntity =
				inventoryDao.getInventoryHistoryById(historyId);
		if (inventoryHistoryEntity.operationType == InventoryOperationType.ADD_STOCK || inventoryHistoryEntity.operationType == InventoryOperationType.EXPENSE_TRANSACTION) {
			inventoryDao.adjustInventoryBeforeStockDelete(-inventoryHistoryEntity.quantityChange, inventoryHistoryEntity.productId, inventoryHistoryEntity.createdAt);
		} else if (inventoryHistoryEntity.operationType == InventoryOperationType.REMOVE_STOCK || inventoryHistoryEntity.operationType == InventoryOperationType.SALE_TRANSACTION) {
			inventoryDao.adjustInventoryBeforeStockDelete(inventoryHistoryEntity.quantityChange, inventoryHistoryEntity.productId, inventoryHistoryEntity.createdAt);
		}
		inventoryDao.deleteByHistoryId(historyId);
	}

	/**
	 * Delegates to the DAO's enableInventoryTracking method.
	 */
	public void enableInventoryTracking(String productId) {
		productDao.enableInventoryTracking(productId);
	}

	public ProductEntity getAllProductById(String id) {
		return productDao.getAllProductById(id);
	}

	public ProductCategoryEntity getBestSellingCategory(@Nullable String bookId, @NotNull String startDate, @NotNull String endDate) {
		return transactionDao.getBestSellingCategory(bookId, startDate, endDate);
	}

	public List<FrequentProductDto> getFrequentProductByDateRange(String bookId, String startDate, String endDate) {
		List<FrequentProductDto> frequentProductDtoList =
				transactionDao.getFrequentProductByDateRange(bookId,
						startDate, endDate);
		// One product lookup per row to set its display name.
		for (FrequentProductDto frequentProductDto : frequentProductDtoList) {
			frequentProductDto.productName = productDao.getProductById(frequentProductDto.productId).name;
		}
		return frequentProductDtoList;
	}

	public String getFrequentProductName(String bookId, String filterDate) {
		List<FrequentProductDto> frequentProductId =
				transactionDao.getFrequentProductId(bookId, filterDate);
		// An empty result gives an empty string; otherwise the name of the first row's product is
		// returned, so the DAO's row order decides which product wins.
		if (ListUtils.isEmptyList(frequentProductId)) {
			return "";
		} else {
			ProductEntity productEntity =
					productDao.getProductById(frequentProductId.get(0).productId);
			return productEntity.name;
		}
	}

	public List<FrequentProductDto> getFrequentProductNamesInDateRange(String bookId, String startDate, String endDate) {
		List<FrequentProductDto> frequentProductIdInDateRange =
				transactionDao.getFrequentProductIdInDateRange(bookId, startDate, endDate);
		// Reversing before the stable sort makes products with equal counts come out in the
		// opposite of the DAO's order. Example: A(3), B(5), C(3) reverses to C, B, A and sorts to
		// B(5), C(3), A(3).
		Collections.reverse(frequentProductIdInDateRange);
		Collections.sort(frequentProductIdInDateRange, new Comparator<FrequentProductDto>() {
			@Override
			public int compare(FrequentProductDto o1,
							   FrequentProductDto o2) {
				// Descending by productCount.
				return o2.productCount.compareTo(o1.productCount);
			}
		});
		for (FrequentProductDto frequentProductDto : frequentProductIdInDateRange) {
			frequentProductDto.productName = productDao.getProductById(frequentProductDto.productId).name;
		}
		return frequentProductIdInDateRange;
	}

	public LiveData<List<ProductEntity>> getLiveProductListIncludingDisabledStock(String bookId) {
		return productDao.getLiveProductListIncludingDisabledStock(bookId);
	}

	public LiveData<List<ProductEntity>> getLiveProductsByBook(String book) {
		return productDao.getLiveProductByBusiness(book);
	}

	public List<ProductEntity> getProducstById(String productId) {
		return productDao.getProductsById(productId);
	}

	public Integer getProductCount() {
		return productDao.getProductCount();
	}

	public List<ProductEntity> getProductListIncludingDisabledStock(String bookId) {
		return productDao.getProductListIncludingDisabledStock(bookId);
	}

	public List<ProductEntity> getProductsByBook(String book) {
		return productDao.getProductByBusiness(book);
	}

	public ProductEntity getProductsById(String productId) {
		return productDao.getProductById(productId);
	}

	public List<ProductEntity> getProductsByName(String productName) {
		return productDao.getProductByName(productName);
	}

	public LiveData<List<ProductEntity>> getProductsLiveDataById(String productId) {
		return productDao.getProductLiveDataById(productId);
	}

	/**
	 * Same lookup as getProductsById.
	 */
	public ProductEntity getSuspendedProductsById(String productId) {
		return productDao.getProductById(productId);
	}

	public List<FrequentProductDto> getTopFiveFrequentProductName(String bookId, String filterDate) {
		List<FrequentProductDto> frequentProductId =
				transactionDao.getFrequentProductId(bookId, filterDate);
		// Every row the DAO returns is kept; only names are filled in here.
		for (FrequentProductDto frequentProductDto : frequentProductId) {
			frequentProductDto.productName = productDao.getProductById(frequentProductDto.productId).name;
		}
		return frequentProductId;
	}

	@NotNull
	public Double getTotalBuyingPriceForAllCategoriesWithProduct(@Nullable String bookId, @NotNull String startDate, @NotNull String endDate) {
		Double total = transactionDao.getTotalBuyingPriceForAllCategoriesWithProduct(bookId, startDate, endDate);
		return total != null ? total : 0.0; // SUM over no sale with products is NULL
	}

	@NotNull
	public Double getTotalSellingPriceForAllCategoriesWithProduct(@Nullable String bookId, @NotNull String startDate, @NotNull String endDate) {
		Double total = transactionDao.getTotalSellingPriceForAllCategoriesWithProduct(bookId, startDate, endDate);
		return total != null ? total : 0.0; // SUM over no sale with products is NULL
	}

	@NotNull
	public Integer getTotalTransactionsWithProducts(@Nullable String bookId, @NotNull String startDate, @NotNull String endDate) {
		// Returned from the DAO as is, unlike the two price totals above that replace null with
		// 0.0.
		return transactionDao.getTotalTransactionsWithProducts(bookId, startDate, endDate);
	}

	public void insertInventoryHistoryList(List<InventoryHistoryEntity> inventoryHistoryEntities) {
		inventoryDao.insertAll(inventoryHistoryEntities);
	}

	public void insertProduct(ProductEntity item) {
		// Audit fields are stamped before the insert so the stored row and the synced entity carry
		// the same values.
		EntityHelper.stampProductAudit(item);
		productDao.insert(item);
		AppExpenseTransSyncManager.getInstance()
				.updateUserProducts(item);
	}

	public void insertProductList(List<ProductEntity> productList) {
		// Bulk insert with no audit stamping and no sync push.
		productDao.insertAll(productList);
	}

	/**
	 * Used for rows arriving from sync. A null or empty list returns at once.
	 */
	public void insertProductListFromSyncSafely(List<ProductEntity> productList) {
		if (ListUtils.isEmptyList(productList)) return;

		try {
			productDao.insertAll(productList);
		} catch (Exception e) {
			try {
				// Crashlytics calls are wrapped so that a logging failure cannot stop the fallback
				// loop.
				FirebaseCrashlytics.getInstance().recordException(e);
			} catch (Exception ignored) {
			}
			// Batch failed — fallback to individual inserts to save valid items.
			for (ProductEntity product : productList) {
				try {
					// One insert per product, so a single bad row fails alone and the valid rows
					// are still saved.
					productDao.insertAll(Collections.singletonList(product));
				} catch (Exception ie) {
					try {
						FirebaseCrashlytics.getInstance().log("[ProductRepository][insertProductListFromSyncSafely] Failed.ID:" + product.productId + ",BookId:" + product.bookId + ",Trace:" + ie.getLocalizedMessage());
						FirebaseCrashlytics.getInstance().recordException(ie);
					} catch (Exception ignored) {
					}
				}
			}
		}
	}

	public void insertProductToDao(ProductEntity item) {
		EntityHelper.stampProductAudit(item);
		productDao.insert(item);
	}

	@Transaction
	public void mergeGuestRecords() {
		// Moves data from the guest business id held by the session to the signed-in user's id.
		productDao.mergeGuestProductData(User.getUserId(), SessionManager.getInstance().getGuestBusinessId());
	}

	public void suspendInventoryProduct(String productId) {
		productDao.suspendInventoryProduct(productId);
		// The row is re-read after suspending so the sync manager gets the stored state, not a
		// caller's copy.
		AppExpenseTransSyncManager.getInstance()
				.updateUserProducts(productDao.getProductById(productId));
	}

	@Transaction
	public void updateFavourite(ProductEntity product) {
		// Plain update: audit fields are not stamped and nothing is pushed to sync.
		productDao.update(product);
	}

	public void updateProduct(ProductEntity product) {
		EntityHelper.stampProductAudit(product);
		productDao.updateProduct(product);
		AppExpenseTransSyncManager.getInstance()
				.updateUserProducts(product);
	}

	public void updateProductToDao(ProductEntity product) {
		// Local update with audit stamping but no sync push.
		EntityHelper.stampProductAudit(product);
		productDao.updateProduct(product);
	}

	/**
	 * Returns the id of the new history row.
	 */
	@Transaction
	public String updateStockQuantity(Double quantityChange,
									  ProductEntity productEntity,
									  InventoryOperationType operationType,
									  TransactionItemDto transactionItemDto,
									  double buyingPrice,
									  double sellingPrice,
									  String measurementName) {

		// Built from the product's fields as they are before this change; currentStock and the
		// operation details are set further down.
		InventoryHistoryEntity inventoryHistoryEntity =
				new InventoryHistoryEntity(
						AppIdGenerator.generateUuid(), productEntity.productId,
						productEntity.bookId, productEntity.stock,
						productEntity.minimumStock, 0.0
				);

		try {
			// Stock is rebuilt from the history sums before this change's row is inserted, so the
			// new quantity is applied once below and not counted twice. Example: initialStock 10,
			// adds 20, removes 5 gives 25, and an ADD_STOCK of 3 then gives 28.
			double addStockSum = inventoryDao.totalStockAdd(productEntity.productId);
			double removeStockSum =
					inventoryDao.totalStockRemove(productEntity.productId);

			if (addStockSum >= 0 && removeStockSum >= 0) {
				productEntity.stock = (addStockSum - removeStockSum) + (productEntity.initialStock);
			} else {
				// If either sum is negative, stock falls back to initialStock. If a query throws,
				// the stored stock stays as it was.
				productEntity.stock = productEntity.initialStock;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Other operation types leave stock as recomputed.
		if (operationType == InventoryOperationType.ADD_STOCK || operationType == InventoryOperationType.EXPENSE_TRANSACTION) {
			productEntity.stock += quantityChange;
		} else if (operationType == InventoryOperationType.REMOVE_STOCK || operationType == InventoryOperationType.SALE_TRANSACTION) {
			productEntity.stock -= quantityChange;
		}

		if (transactionItemDto != null) {
			productEntity.favourite = transactionItemDto.isFavourite;
		}

		inventoryHistoryEntity.currentStock = productEntity.stock;
		inventoryHistoryEntity.operationType = operationType;
		inventoryHistoryEntity.quantityChange = quantityChange;
		inventoryHistoryEntity.buyingPrice = buyingPrice;
		inventoryHistoryEntity.sellingPrice = sellingPrice;
		inventoryHistoryEntity.measurementName = measurementName;
		EntityHelper.stampAppAudit(inventoryHistoryEntity);

		productEntity.updatedAt = Utility.currentTimeMillis();
		productEntity.updatedByUser = User.getUserId();
		productEntity.updatedByDevice = User.getDeviceId();
		// A zero serverSeq and dirty = 1 mark the product as changed locally and not yet confirmed
		// by the server.
		productEntity.serverSeq = 0L;
		productEntity.dirty = 1;

		// The history row is written before the product update, and both are then handed to the
		// sync manager.
		inventoryDao.insert(inventoryHistoryEntity);
		productDao.update(productEntity);
		AppExpenseTransSyncManager.getInstance()
				.updateInventoryHistory(inventoryHistoryEntity);
		AppExpenseTransSyncManager.getInstance()
				.updateUserProducts(productEntity);
		return inventoryHistoryEntity.historyId;
	}

}
